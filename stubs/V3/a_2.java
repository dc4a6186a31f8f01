// Stand-in for the holder of Firebase Analytics' instance (not served): a is the instance, b the lock that guards it.
package V3;

import com.google.firebase.analytics.FirebaseAnalytics;

public final class a_2 {
    public static volatile FirebaseAnalytics a;
    public static final Object b = new Object();

    private a_2() {
    }
}
