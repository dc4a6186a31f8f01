/*
 * Bridges the consent SDK's failure callback to ScheduleSwitchListener. The error is logged here
 * and passed on, where it is logged again and the ad SDK is still marked initialized whenever
 * canRequestAds holds.
 */
package app.main;

import android.util.Log;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;

/**
 * Failure listener of the consent information request: the listener is told at once with the
 * error, so the app goes on without a form.
 */
public final class ConsentErrorLambda implements ConsentInformation.OnConsentInfoUpdateFailureListener {
    public final int kind;
    public final ScheduleSwitchListener callback;

    public ConsentErrorLambda(int kind, ScheduleSwitchListener callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final void onConsentInfoUpdateFailure(FormError formError) {
        Log.w("AdManager", "Consent info update failed: " + formError.getMessage());
        callback.onConsentFormDismissed(formError);
    }
}
