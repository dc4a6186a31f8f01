// Stand-in for the holder of Firebase Analytics' instance (not served): analytics is the instance, LOCK the lock that guards it.
package com.google.firebase.analytics.ktx;

import com.google.firebase.analytics.FirebaseAnalytics;

public final class AnalyticsKt {
    public static volatile FirebaseAnalytics analytics;
    public static final Object LOCK = new Object();

    private AnalyticsKt() {
    }
}
