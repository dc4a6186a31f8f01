/*
 * Static fields shared by the whole process. Setting ad back to null is what lets
 * ForegroundAdJob.loadAd fetch another.
 */
package appopen;

/**
 * The app-open ad cache MyApp reads: ad is the cached ad (null when none), loadTime the time it was loaded
 * (System.currentTimeMillis()). Whoever loads the app-open ad sets both.
 */
public final class AppOpenAdCache {
    public static Object ad;
    public static long loadTime;

    private AppOpenAdCache() {
    }
}
