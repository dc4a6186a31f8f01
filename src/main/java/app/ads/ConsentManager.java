/*
 * Turns the outcome of a consent form into Firebase Analytics consent settings and then notifies a
 * listener. On success, handleConsentResult reads the stored consent status from the requester's
 * ConsentInformation and reduces it to a single granted-or-denied value. It applies that value to
 * all four consent types, converts them into a Bundle of string flags and passes the bundle to the
 * measurement object held by the shared FirebaseAnalytics instance. A form error is only logged.
 * On either path the listener's onConsentFormDismissed is then called with the error, or with
 * null.
 */
package app.ads;

import com.google.android.ump.ConsentInformation;

import android.os.Bundle;
import android.util.Log;

import app.main.ScheduleSwitchListener;

import com.google.android.gms.internal.measurement.h0_2;
import com.google.android.gms.internal.measurement.i0_2;
import com.google.android.ump.FormError;
import com.google.firebase.FirebaseApp;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.analytics.FirebaseAnalytics.ConsentStatus;
import com.google.firebase.analytics.FirebaseAnalytics.ConsentType;
import com.google.firebase.analytics.ktx.AnalyticsKt;

import java.util.EnumMap;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holds the requester whose consent info is read and the listener told when handling ends; both
 * are fixed at construction and never replaced.
 */
public final class ConsentManager {
    public final ScheduleSwitchListener callback;
    public final ConsentRequester requester;

    public ConsentManager(ConsentRequester requester, ScheduleSwitchListener callback) {
        this.requester = requester;
        this.callback = callback;
    }

    /**
     * formError is null on success. Example: if the info is updated and the stored status is 3 but
     * canRequestAds() returns false, the result is DENIED, so the bundle gets "denied" under all
     * four keys.
     */
    public final void handleConsentResult(FormError formError) {
        ConsentRequester consentRequester = this.requester;
        ScheduleSwitchListener scheduleSwitchListener = this.callback;
        if (formError != null) {
            Log.e("ConsentManager", "Consent form error: " + formError.getMessage());
        } else {
            ConsentInformation consentInformation = consentRequester.consentInfo;
            // The stored status is read only when consentInformation.isInfoUpdated() is true, otherwise it is
            // 0. Status 1 grants. Status 3 grants only if consentInfo.canRequestAds() also holds. Any other
            // value denies.
            int storedStatus = consentInformation.isInfoUpdated() ? consentInformation.store.preferences.getInt("consent_status", 0) : 0;
            ConsentStatus consentStatus;
            if (storedStatus == 1) {
                consentStatus = ConsentStatus.GRANTED;
            } else if (storedStatus == 3 && consentRequester.consentInfo.canRequestAds()) {
                consentStatus = ConsentStatus.GRANTED;
            } else {
                consentStatus = ConsentStatus.DENIED;
            }
            // All four types share one status, so the map never holds mixed values; the EnumMap
            // only carries them to the bundle-building steps below.
            EnumMap<ConsentType, ConsentStatus> enumMap = new EnumMap<>(ConsentType.class);
            enumMap.put(ConsentType.ANALYTICS_STORAGE, consentStatus);
            enumMap.put(ConsentType.AD_STORAGE, consentStatus);
            enumMap.put(ConsentType.AD_USER_DATA, consentStatus);
            enumMap.put(ConsentType.AD_PERSONALIZATION, consentStatus);
            // Double-checked lazy creation of the shared analytics instance: the outer check skips
            // the lock once it is set, and the inner check under LOCK stops two threads from both
            // creating it. FirebaseApp.getInstance() needs the default app to be initialised, and
            // checkNotDeleted fails if that app was deleted.
            if (AnalyticsKt.analytics == null) {
                synchronized (AnalyticsKt.LOCK) {
                    if (AnalyticsKt.analytics == null) {
                        FirebaseApp firebaseApp = FirebaseApp.getInstance();
                        firebaseApp.checkNotDeleted();
                        AnalyticsKt.analytics = FirebaseAnalytics.getInstance(firebaseApp.applicationContext);
                    }
                }
            }
            FirebaseAnalytics firebaseAnalytics = AnalyticsKt.analytics;
            Intrinsics.checkNotNull(firebaseAnalytics);
            Bundle bundle = new Bundle();
            // The mapping relies on enum order: ordinal 0 gives "granted" and 1 gives "denied".
            // Reordering the ConsentStatus constants would flip it, and any other ordinal leaves the key
            // out.
            ConsentStatus adStorage = (ConsentStatus) enumMap.get(ConsentType.AD_STORAGE);
            if (adStorage != null) {
                int ordinal = adStorage.ordinal();
                if (ordinal == 0) {
                    bundle.putString("ad_storage", "granted");
                } else if (ordinal == 1) {
                    bundle.putString("ad_storage", "denied");
                }
            }
            ConsentStatus analyticsStorage = (ConsentStatus) enumMap.get(ConsentType.ANALYTICS_STORAGE);
            if (analyticsStorage != null) {
                int ordinal2 = analyticsStorage.ordinal();
                if (ordinal2 == 0) {
                    bundle.putString("analytics_storage", "granted");
                } else if (ordinal2 == 1) {
                    bundle.putString("analytics_storage", "denied");
                }
            }
            ConsentStatus adUserData = (ConsentStatus) enumMap.get(ConsentType.AD_USER_DATA);
            if (adUserData != null) {
                int ordinal3 = adUserData.ordinal();
                if (ordinal3 == 0) {
                    bundle.putString("ad_user_data", "granted");
                } else if (ordinal3 == 1) {
                    bundle.putString("ad_user_data", "denied");
                }
            }
            ConsentStatus adPersonalization = (ConsentStatus) enumMap.get(ConsentType.AD_PERSONALIZATION);
            if (adPersonalization != null) {
                int ordinal4 = adPersonalization.ordinal();
                if (ordinal4 == 0) {
                    bundle.putString("ad_personalization", "granted");
                } else if (ordinal4 == 1) {
                    bundle.putString("ad_personalization", "denied");
                }
            }
            h0_2 measurement = firebaseAnalytics.a;
            measurement.getClass();
            measurement.f(new i0_2(measurement, bundle, 2));
            // Logs the single status that was applied to all four types.
            Log.d("AdManager", "Firebase Analytics consent updated: " + consentStatus);
        }
        // Runs after both branches, so the listener is told even when the form failed; it receives
        // the same error, or null on success.
        scheduleSwitchListener.onConsentFormDismissed(formError);
    }
}
