// Stand-in for the Google Mobile Ads SDK's MobileAds singleton (not served); no network is used.
package r2;

public final class B0_2 {
    private static B0_2 instance;
    public final long initializedAt;

    private B0_2() {
        initializedAt = System.currentTimeMillis();
    }

    /** Returns the SDK singleton, made on the first call. */
    public static synchronized B0_2 f() {
        if (instance == null) {
            instance = new B0_2();
        }
        return instance;
    }
}
