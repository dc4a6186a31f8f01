/*
 * Applies a Firebase Remote Config fetch to the app's ad settings. On success it reads
 * latest_version_code and force_update and copies six ad unit ids into AdSettings. It stores the
 * version and the flag in preferences, sets an enabled flag for each AdPlacement from an ad_ key,
 * starts an app-open ad load and reports TRUE. A listener failure or an unsuccessful task reports
 * FALSE.
 */
package app.ads;

import android.content.SharedPreferences;
import android.util.Log;

import app.ads.AdPlacement;
import app.prefs.AppPreferences;
import app.ui.AdStateCallback;

import java.util.Locale;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.internal.ConfigCacheClient;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.remoteconfig.internal.ConfigGetParameterHandler;

import org.json.JSONException;

import kotlin.jvm.internal.Intrinsics;

/**
 * Handles the remote config fetch. Failure (onFailure) and completion (onComplete) both dismiss the progress dialog
 * before reporting, so the dialog never outlives the fetch.
 */
public final class RemoteConfigCallback implements OnFailureListener, OnCompleteListener {
    /**
     * Receives TRUE only after a successful fetch has been applied, and FALSE otherwise; it also
     * supplies the activity for the app-open load.
     */
    public final AdStateCallback callback;

    public RemoteConfigCallback(AdStateCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onFailure(Exception e) {
        AdConfig adConfig = AdSettings.progressDialog;
        if (adConfig != null) {
            adConfig.dismiss();
        }
        Log.e("AdManager", "Firebase Remote Config Error: " + e.getMessage());
        callback.invoke(Boolean.FALSE);
    }

    @Override
    public void onComplete(Task fetchTask) {
        Intrinsics.checkNotNullParameter(fetchTask, "fetchTask");
        AdConfig adConfig = AdSettings.progressDialog;
        if (adConfig != null) {
            adConfig.dismiss();
        }
        // An unsuccessful task skips all assignments and reports FALSE, so the IDs in AdSettings
        // keep their previous values.
        if (fetchTask.isSuccessful()) {
            // Inlined long lookup: activated config first, then defaults, else 0.
            ConfigGetParameterHandler configValues = AdSettings.getConfig().getHandler;
            // Example: if the activated config lacks the key, getLong throws JSONException,
            // activatedValue becomes null and the defaults are tried; if they lack it too,
            // versionCode is 0 and that 0 is written to build_version.
            ConfigCacheClient activatedConfigs = configValues.activatedConfigsCache;
            ConfigContainer activated = activatedConfigs.getBlocking();
            Long activatedValue;
            if (activated != null) {
                try {
                    activatedValue = activated.getConfigs().getLong("latest_version_code");
                } catch (JSONException ex) {
                    activatedValue = null;
                }
            } else {
                activatedValue = null;
            }
            long versionCode;
            if (activatedValue != null) {
                // Listeners are notified only when the value came from the activated config, not
                // for a default or the 0 fallback.
                configValues.callListeners("latest_version_code", activatedConfigs.getBlocking());
                versionCode = activatedValue;
            } else {
                ConfigContainer defaults = configValues.defaultConfigsCache.getBlocking();
                Long defaultValue;
                if (defaults != null) {
                    try {
                        defaultValue = defaults.getConfigs().getLong("latest_version_code");
                    } catch (JSONException ex) {
                        defaultValue = null;
                    }
                } else {
                    defaultValue = null;
                }
                if (defaultValue != null) {
                    versionCode = defaultValue;
                } else {
                    ConfigGetParameterHandler.logParameterValueDoesNotExist("latest_version_code", "Long");
                    versionCode = 0L;
                }
            }
            boolean forceUpdate = AdSettings.getConfig().getBoolean("force_update");
            String interSplash = AdSettings.getConfig().getString("id_inter_splash");
            // Each id is written straight into AdSettings as soon as it is read, so a later throw
            // would leave some ids updated and others not.
            AdSettings.interSplashId = interSplash;
            String interHome = AdSettings.getConfig().getString("id_inter_home");
            AdSettings.interHomeId = interHome;
            String nativeLanguage = AdSettings.getConfig().getString("id_native_language");
            AdSettings.nativeLanguageId = nativeLanguage;
            String nativeBoarding = AdSettings.getConfig().getString("id_native_boarding");
            AdSettings.nativeBoardingId = nativeBoarding;
            String nativeHome = AdSettings.getConfig().getString("id_native_home");
            AdSettings.nativeHomeId = nativeHome;
            String appOpen = AdSettings.getConfig().getString("id_app_open");
            AdSettings.appOpenId = appOpen;
            SharedPreferences sharedPreferences = AppPreferences.preferences;
            if (sharedPreferences == null) {
                Intrinsics.throwUninitializedPropertyAccessException("preferences");
                throw null;
            }
            // Version and flag are saved by separate apply() calls; apply updates the in-memory
            // SharedPreferences at once and writes to disk in the background.
            sharedPreferences.edit().putLong("build_version", versionCode).apply();
            SharedPreferences sharedPreferences2 = AppPreferences.preferences;
            if (sharedPreferences2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("preferences");
                throw null;
            }
            sharedPreferences2.edit().putBoolean("force_update", forceUpdate).apply();
            // Example: a placement constant FOO_BAR is read from the key ad_foo_bar; Locale.ROOT
            // keeps the lowercasing independent of the device language.
            for (AdPlacement adPlacement : AdPlacement.values()) {
                String lowerCase = adPlacement.name().toLowerCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
                Log.d("AdManager", "ad checker -> ".concat(lowerCase));
                String lowerCase2 = adPlacement.name().toLowerCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(lowerCase2, "toLowerCase(...)");
                String key = "ad_" + lowerCase2;
                Boolean enabled = Boolean.valueOf(AdSettings.getConfig().getBoolean(key));
                // Every placement's entry is replaced, so the map holds the flags from the latest
                // applied fetch.
                AdSettings.screenAdEnabled.put(adPlacement, enabled);
            }
            // Runs after all the assignments above, so any id it reads from AdSettings is already
            // the fetched one.
            appopen.ForegroundAdJob.loadAd(callback.activity);
            String interSplashId = AdSettings.interSplashId;
            String interHomeId = AdSettings.interHomeId;
            String nativeLanguageId = AdSettings.nativeLanguageId;
            String nativeBoardingId = AdSettings.nativeBoardingId;
            String nativeHomeId = AdSettings.nativeHomeId;
            String appOpenId = AdSettings.appOpenId;
            // The AdChecker part of the log is always app_open, a fixed string rather than a
            // per-placement value.
            String lowerCase3 = "APP_OPEN".toLowerCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(lowerCase3, "toLowerCase(...)");
            Log.d("AdManager", "Remote Config: Version=" + versionCode + ", ForceUpdate=" + forceUpdate + ", INTER_SPLASH_ID=" + interSplashId + ", INTER_HOME_ID=" + interHomeId + ", NATIVE_LANGUAGE_ID=" + nativeLanguageId + ", NATIVE_BOARDING_ID=" + nativeBoardingId + " NATIVE_HOME_ID=" + nativeHomeId + " APP_OPEN_ID=" + appOpenId + " AdChecker=" + lowerCase3);
            callback.invoke(Boolean.TRUE);
            return;
        }
        // getException can be null for an unsuccessful task, such as a cancelled one, hence the
        // null check before getMessage.
        Throwable error = fetchTask.getException();
        Log.e("AdManager", "Remote Config Fetch Failed: " + (error != null ? error.getMessage() : null));
        callback.invoke(Boolean.FALSE);
    }
}
