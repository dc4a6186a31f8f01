// Stand-in for Play services' app-set-id store, reached only by merged library code (app.dispatch.DispatchRunnable); called members only.
package app.appset;

import android.content.Context;
import android.content.SharedPreferences;

/** Holds the context whose app-set-id store is checked for expiry. */
public final class ImageBinding {
    public final Object context;

    public ImageBinding(Context context) {
        this.context = context;
    }

    public static SharedPreferences getStore(Context context) {
        return context.getSharedPreferences("app_set_id_storage", 0);
    }
}
