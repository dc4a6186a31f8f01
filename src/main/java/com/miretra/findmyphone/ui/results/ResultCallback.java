/*
 * An ActivityResultCallback for any output type that only writes request and the result's text to
 * the debug log. Callers get nothing back, and a null result logs as null.
 */
package com.miretra.findmyphone.ui.results;

import android.util.Log;

import androidx.activity.result.ActivityResultCallback;

/** Logs the result of an activity-result request; request is the caller's code for it. */
public final class ResultCallback<O> implements ActivityResultCallback<O> {
    public final int request;

    public ResultCallback(int request) {
        this.request = request;
    }

    @Override
    public void onActivityResult(O result) {
        Log.d("ResultCallback", "request " + request + " -> " + result);
    }
}
