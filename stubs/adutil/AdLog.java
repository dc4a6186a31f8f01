// Stand-in for the Google Mobile Ads SDK's logging helper (not served): warnings go to the Android log under "Ads".
package adutil;

import android.util.Log;

public final class AdLog {
    private AdLog() {
    }

    public static void warn(String message) {
        Log.w("Ads", message);
    }
}
