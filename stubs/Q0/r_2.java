// Stand-in for the User Messaging Platform's consent info request task (not served). No server is asked: the debug
// geography applies on a listed test device, otherwise the device's country decides whether consent is required (EEA,
// UK, Switzerland). The status is stored, then the listener hears the outcome on the main thread.
package Q0;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import a3.ConsentStore;
import a3.H_2;
import com.google.android.ump.ConsentDebugSettings;
import com.google.android.ump.ConsentInformation;
import a3.b_2;

import com.google.android.ump.FormError;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

public final class r_2 implements Runnable {
    private static final Set<String> CONSENT_REGIONS = new HashSet<>(Arrays.asList(
            "AT", "BE", "BG", "HR", "CY", "CZ", "DK", "EE", "FI", "FR", "DE", "GR", "HU", "IE", "IT", "LV", "LT", "LU",
            "MT", "NL", "PL", "PT", "RO", "SK", "SI", "ES", "SE", "IS", "LI", "NO", "GB", "CH"));

    private final b_2 service;
    private final Activity activity;
    private final d1.c_2 parameters;
    private final ConsentInformation.OnConsentInfoUpdateSuccessListener onSuccess;
    private final ConsentInformation.OnConsentInfoUpdateFailureListener onFailure;

    public r_2(b_2 service, Activity activity, d1.c_2 parameters,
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
        ConsentDebugSettings debug = (ConsentDebugSettings) parameters.n;
        int geography = debug != null && debug.isTestDevice(activity) ? debug.geography : ConsentDebugSettings.DEBUG_GEOGRAPHY_DISABLED;
        boolean required;
        if (geography == ConsentDebugSettings.DEBUG_GEOGRAPHY_EEA) {
            required = true;
        } else if (geography == ConsentDebugSettings.DEBUG_GEOGRAPHY_NOT_EEA) {
            required = false;
        } else {
            Locale locale = activity.getResources().getConfiguration().getLocales().get(0);
            required = CONSENT_REGIONS.contains(locale.getCountry().toUpperCase(Locale.ROOT));
        }
        SharedPreferences prefs = service.store.b;
        int stored = prefs.getInt("consent_status", ConsentStore.UNKNOWN);
        int status;
        if (!required) {
            status = ConsentStore.NOT_REQUIRED;
        } else {
            status = stored == ConsentStore.OBTAINED ? ConsentStore.OBTAINED : ConsentStore.REQUIRED;
        }
        boolean saved = prefs.edit().putInt("consent_status", status).putBoolean("consent_info_updated", true).commit();
        ConsentInformation info = ((H_2) service.t).a_4();
        new Handler(Looper.getMainLooper()).post(() -> {
            synchronized (info.c) {
                info.d = false;
            }
            if (saved) {
                onSuccess.onConsentInfoUpdateSuccess();
            } else {
                onFailure.onConsentInfoUpdateFailure(new FormError(FormError.INTERNAL_ERROR, "The consent information could not be stored."));
            }
        });
    }
}
