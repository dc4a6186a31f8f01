// Stand-in for Firebase Analytics' measurement client (not served): runs its tasks one at a time on a background thread
// and keeps the consent settings in its own preferences. Nothing is sent anywhere.
package com.google.android.gms.internal.measurement;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class h0_2 {
    public final SharedPreferences consent;
    private final ExecutorService executor = Executors.newSingleThreadExecutor(r -> {
        Thread thread = new Thread(r, "measurement");
        thread.setDaemon(true);
        return thread;
    });

    public h0_2(Context context) {
        this.consent = context.getSharedPreferences("measurement_consent", Context.MODE_PRIVATE);
    }

    /** Queues task. */
    public void f(i0_2 task) {
        executor.execute(task);
    }
}
