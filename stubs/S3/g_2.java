// Stand-in for Firebase's FirebaseApp (not served): the process-wide app, holding the application context in a.
package S3;

import android.content.Context;

public final class g_2 {
    private static g_2 instance;

    public final Context a;

    private g_2(Context context) {
        this.a = context;
    }

    /** Initializes the default app once and returns it. */
    public static synchronized g_2 f(Context context) {
        if (instance == null) {
            instance = new g_2(context.getApplicationContext() != null ? context.getApplicationContext() : context);
        }
        return instance;
    }

    /** The default app; f must have run. */
    public static synchronized g_2 c() {
        if (instance == null) {
            throw new IllegalStateException("Default FirebaseApp is not initialized in this process. Make sure to call FirebaseApp.initializeApp(Context) first.");
        }
        return instance;
    }

    /** Checks that the app was not deleted; this stand-in never deletes its app. */
    public void a() {
    }
}
