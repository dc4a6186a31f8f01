// Stand-in for the Google Mobile Ads SDK's logging helper (not served): writes to the Android log under "Ads".
package com.google.android.gms.internal.ads;

import android.util.Log;

public final class Va {
    private static final String TAG = "Ads";

    private Va() {
    }

    /** Logs an error with its cause. */
    public static void q(String message, Throwable cause) {
        Log.e(TAG, message, cause);
    }

    /** Logs an error. */
    public static void s(String message) {
        Log.e(TAG, message);
    }

    /** Logs a warning with its cause. */
    public static void u(String message, Throwable cause) {
        Log.w(TAG, message, cause);
    }
}
