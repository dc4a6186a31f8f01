/*
 * Packs the activity, requester and listener into a TripleCallback for DispatchRunnable case 15.
 * run is called directly rather than posted, so the form step starts on the thread that delivered
 * the success callback.
 */
package app.main;

import android.app.Activity;

import app.ads.ConsentRequester;
import app.callbacks.TripleCallback;
import app.dispatch.DispatchRunnable;
import com.google.android.ump.ConsentInformation;

/**
 * Success listener of the consent information request. Once the information is up to date the
 * consent form is loaded and shown if required (DispatchRunnable case 15), and the listener hears
 * the outcome through ConsentManager.
 */
public final class ConsentUpdateLambda implements ConsentInformation.OnConsentInfoUpdateSuccessListener {
    public final Activity activity;
    public final ConsentRequester requester;
    public final ScheduleSwitchListener callback;
    public final int kind;

    public ConsentUpdateLambda(Activity activity, ConsentRequester requester, ScheduleSwitchListener callback, int kind) {
        this.activity = activity;
        this.requester = requester;
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public final void onConsentInfoUpdateSuccess() {
        new DispatchRunnable(15, new TripleCallback(activity, requester, callback, 15)).run();
    }
}
