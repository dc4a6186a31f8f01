// Stand-in for the Google Mobile Ads SDK's logging helper (not served): writes to the Android log under "Ads".
package adutil;

import android.util.Log;

public final class AdLog {
    private static final String TAG = "Ads";

    private AdLog() {
    }

    /** Logs an error with its cause. */
    public static void error(String message, Throwable cause) {
        Log.e(TAG, message, cause);
    }

    /** Logs an error. */
    public static void error(String message) {
        Log.e(TAG, message);
    }

    /** Logs a warning with its cause. */
    public static void warn(String message, Throwable cause) {
        Log.w(TAG, message, cause);
    }

    public static void warn(String message) {
        Log.w(TAG, message);
    }
}
