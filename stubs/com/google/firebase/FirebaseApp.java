// Stand-in for Firebase's FirebaseApp (not served): the process-wide app, holding the application context.
package com.google.firebase;

import android.content.Context;

public final class FirebaseApp {
    private static FirebaseApp instance;

    public final Context applicationContext;

    private FirebaseApp(Context context) {
        this.applicationContext = context;
    }

    /** Initializes the default app once and returns it. */
    public static synchronized FirebaseApp initializeApp(Context context) {
        // Always builds an app here, with no FirebaseOptions read from resources; Firebase's
        // initializeApp(Context) returns null when it finds no options.
        if (instance == null) {
            instance = new FirebaseApp(context.getApplicationContext() != null ? context.getApplicationContext() : context);
        }
        return instance;
    }

    /** The default app; initializeApp must have run. */
    public static synchronized FirebaseApp getInstance() {
        if (instance == null) {
            throw new IllegalStateException("Default FirebaseApp is not initialized in this process. Make sure to call FirebaseApp.initializeApp(Context) first.");
        }
        return instance;
    }

    /** Checks that the app was not deleted; this stand-in never deletes its app. */
    public void checkNotDeleted() {
    }
}
