// Stand-in for the User Messaging Platform's consent info request task (not served). No server is asked: the debug
// geography applies on a listed test device, otherwise the device's country decides whether consent is required (EEA,
// UK, Switzerland). The status is stored, then the listener hears the outcome on the main thread.
package app.ump;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import com.google.android.ump.ConsentDebugSettings;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;

import app.requests.RequestBuilder;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

public final class ConsentInfoUpdateTask implements Runnable {
    private static final Set<String> CONSENT_REGIONS = new HashSet<>(Arrays.asList(
            "AT", "BE", "BG", "HR", "CY", "CZ", "DK", "EE", "FI", "FR", "DE", "GR", "HU", "IE", "IT", "LV", "LT", "LU",
            "MT", "NL", "PL", "PT", "RO", "SK", "SI", "ES", "SE", "IS", "LI", "NO", "GB", "CH"));

    private final ConsentService service;
    private final Activity activity;
    private final RequestBuilder parameters;
    private final ConsentInformation.OnConsentInfoUpdateSuccessListener onSuccess;
    private final ConsentInformation.OnConsentInfoUpdateFailureListener onFailure;

    public ConsentInfoUpdateTask(ConsentService service, Activity activity, RequestBuilder parameters,
            ConsentInformation.OnConsentInfoUpdateSuccessListener onSuccess,
            ConsentInformation.OnConsentInfoUpdateFailureListener onFailure) {
        this.service = service;
        this.activity = activity;
        this.parameters = parameters;
        this.onSuccess = onSuccess;
        this.onFailure = onFailure;
    }

    @Override
    public void run() {
        ConsentDebugSettings debug = (ConsentDebugSettings) parameters.debugSettings;
        int geography = debug != null && debug.isTestDevice(activity) ? debug.geography : ConsentDebugSettings.DEBUG_GEOGRAPHY_DISABLED;
        boolean required;
        if (geography == ConsentDebugSettings.DEBUG_GEOGRAPHY_EEA) {
            required = true;
        } else if (geography == ConsentDebugSettings.DEBUG_GEOGRAPHY_NOT_EEA) {
            required = false;
        } else {
            // Uses the first locale's country, so an empty country means consent is not required;
            // in UMP the server decides the region.
            Locale locale = activity.getResources().getConfiguration().getLocales().get(0);
            required = CONSENT_REGIONS.contains(locale.getCountry().toUpperCase(Locale.ROOT));
        }
        SharedPreferences prefs = service.store.preferences;
        int stored = prefs.getInt("consent_status", ConsentStore.UNKNOWN);
        int status;
        if (!required) {
            status = ConsentStore.NOT_REQUIRED;
        } else {
            status = stored == ConsentStore.OBTAINED ? ConsentStore.OBTAINED : ConsentStore.REQUIRED;
        }
        boolean saved = prefs.edit().putInt("consent_status", status).putBoolean("consent_info_updated", true).commit();
        ConsentInformation info = ((ConsentInformationProvider) service.informationProvider).get();
        new Handler(Looper.getMainLooper()).post(() -> {
            synchronized (info.lock) {
                info.requestRunning = false;
            }
            if (saved) {
                onSuccess.onConsentInfoUpdateSuccess();
            } else {
                // A failed commit is the only failure here, while UMP also reports network and
                // request errors.
                onFailure.onConsentInfoUpdateFailure(new FormError(FormError.INTERNAL_ERROR, "The consent information could not be stored."));
            }
        });
    }
}
