/*
 * Each entry point casts a and b to its own kind's types and never reads kind. A listener built
 * for one kind must therefore be used only through that kind's method, or the casts throw
 * ClassCastException. The consent path uses AdManager's shared consent information and initialized
 * flag. The realtime path clears a flag under the handler's lock, and the settings path writes a
 * preference.
 */
package app.main;

import android.util.Log;

import app.ads.AdManager;
import app.prefs.AppPreferences;
import app.remoteconfig.RealtimeHandler;
import app.ui.SettingInitAction;

import com.google.android.ump.FormError;
import com.miretra.findmyphone.ui.activities.SettingActivity;
import com.suke.widget.SwitchButton;

import kotlin.jvm.functions.Function1;

/**
 * One listener class for three callers; kind picks the branch and the types of a and b.
 * 3: consent gathering finished (a = initApps, b = the activity): onConsentFormDismissed(formError)
 * marks the ad SDK initialized when ads may be requested and hands on to initApps. 7: a
 * remote-config realtime request finished (a = its handler).
 * 9: the settings schedule switch (a = the settings binding, b = SettingActivity).
 */
public final class ScheduleSwitchListener implements Runnable, SwitchButton.OnCheckedChangeListener {
    public final Object a;
    public final int kind;
    public final Object b;

    public ScheduleSwitchListener(Object a, int kind, Object b) {
        this.a = a;
        this.kind = kind;
        this.b = b;
    }

    /**
     * Kind 3: consent is gathered (formError null) or failed. Ads start only when the consent
     * information allows requesting them; initApps is told either way so the splash goes on.
     */
    @SuppressWarnings("unchecked")
    public final void onConsentFormDismissed(FormError formError) {
        if (formError != null) {
            Log.w("AdManager", formError.getErrorCode() + ": " + formError.getMessage());
        }
        // Decided from the consent information alone, not from formError, so a failed request can
        // still end with ads allowed.
        boolean canRequestAds = AdManager.INSTANCE.getGoogleMobileAdsConsentManager().consentInfo.canRequestAds();
        if (canRequestAds) {
            // This line only ever sets the flag to true; a later call with ads disallowed leaves
            // an earlier true in place.
            AdManager.INSTANCE.getInitialized().set(true);
        }
        Log.d("AdManager", "Consent gathered, can request ads: " + canRequestAds);
        ((Function1<Object, Object>) a).invoke(canRequestAds);
    }

    /** Kind 7: the realtime request is over, so a new one may start. */
    @Override
    public final void run() {
        RealtimeHandler handler = (RealtimeHandler) a;
        // Locks the handler object itself, so the flag change is ordered with any other block
        // synchronized on the same handler.
        synchronized (handler) {
            handler.setRequestInFlight(false);
        }
    }

    /**
     * Kind 9: stores the switch (the service reads schedule_key and the times itself); turning it on
     * offers the schedule ad.
     */
    @Override
    public final void onCheckedChanged(SwitchButton view, boolean isChecked) {
        SettingActivity activity = (SettingActivity) b;
        // apply writes to disk in the background, but the in-memory value changes at once, so
        // later reads in this process see the new state.
        AppPreferences.putBoolean("schedule_key", isChecked);
        if (isChecked) {
            new SettingInitAction(activity, 0).invoke();
        }
    }
}
