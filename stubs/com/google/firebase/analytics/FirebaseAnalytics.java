// Stand-in for Firebase Analytics (not served): a holds the measurement client that keeps the consent settings. Nothing
// is sent anywhere.
package com.google.firebase.analytics;

import android.content.Context;

import com.google.android.gms.internal.measurement.h0_2;

public final class FirebaseAnalytics {
    private static FirebaseAnalytics instance;

    public final h0_2 a;

    private FirebaseAnalytics(h0_2 measurement) {
        this.a = measurement;
    }

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics(new h0_2(context.getApplicationContext() != null ? context.getApplicationContext() : context));
        }
        return instance;
    }

    /** Stand-in for Firebase Analytics' ConsentStatus; the order matters to its callers. */
    public enum ConsentStatus {
        GRANTED,
        DENIED
    }

    /** Stand-in for Firebase Analytics' ConsentType. */
    public enum ConsentType {
        AD_STORAGE,
        ANALYTICS_STORAGE,
        AD_USER_DATA,
        AD_PERSONALIZATION
    }
}
