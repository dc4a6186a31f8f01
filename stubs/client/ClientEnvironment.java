// Stand-in for the Google Mobile Ads SDK's client environment (not served): displayUtil converts pixels to dp.
package client;

import android.content.Context;
import android.content.res.Resources;

public final class ClientEnvironment {
    public static final ClientEnvironment instance = new ClientEnvironment();
    public final DisplayUtil displayUtil = new DisplayUtil();

    public static final class DisplayUtil {
        /** pixels in dp, by the density of context (the system's when context is null). */
        public int d(Context context, int pixels) {
            Resources resources = context != null ? context.getResources() : Resources.getSystem();
            return Math.round(pixels / resources.getDisplayMetrics().density);
        }
    }
}
