// Stand-in for the User Messaging Platform's consent component (not served): one per process, holding the consent
// store, the provider t of the ConsentInformation and the background executor p.
package a3;

import android.content.Context;

public final class b_2 {
    private static b_2 instance;

    public final Context context;
    public final ConsentStore store;
    public final Object t;
    public final Object p = new t_2();

    private b_2(Context context) {
        this.context = context;
        this.store = new ConsentStore(context);
        this.t = new H_2(this);
    }

    public static synchronized b_2 c(Context context) {
        if (instance == null) {
            instance = new b_2(context.getApplicationContext());
        }
        return instance;
    }
}
