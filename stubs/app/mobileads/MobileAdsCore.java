// Stand-in for the Google Mobile Ads SDK's MobileAds singleton (not served); no network is used.
package app.mobileads;

public final class MobileAdsCore {
    private static MobileAdsCore instance;
    public final long initializedAt;

    private MobileAdsCore() {
        initializedAt = System.currentTimeMillis();
    }

    /** Returns the SDK singleton, made on the first call. */
    public static synchronized MobileAdsCore getInstance() {
        if (instance == null) {
            instance = new MobileAdsCore();
        }
        return instance;
    }
}
