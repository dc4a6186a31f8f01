// Stand-in for the Google Mobile Ads SDK's service registry (not served): adUtils answers whether a view's window may
// show over the lock screen.
package registry;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;
import android.view.WindowManager;

public final class ServiceRegistry {
    public static final ServiceRegistry instance = new ServiceRegistry();
    public final AdUtils adUtils = new AdUtils();

    public static final class AdUtils {
        public boolean canShowOnLockScreen(View view) {
            Context context = view.getContext();
            while (context instanceof ContextWrapper && !(context instanceof Activity)) {
                context = ((ContextWrapper) context).getBaseContext();
            }
            if (!(context instanceof Activity)) {
                return false;
            }
            int flags = ((Activity) context).getWindow().getAttributes().flags;
            return (flags & WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED) != 0;
        }
    }
}
