/*
 * Creates the AlarmPlayer lazily with double-checked locking. The volatile field is read once
 * without the lock and again inside it, so callers racing on first use still share one instance.
 */
package singletons;

import android.content.Context;

import player.AlarmPlayer;

/** Holds the one AlarmPlayer of the process (AlarmPlayer.Companion). */
public final class AlarmPlayerHolder {
    private volatile AlarmPlayer instance;

    public AlarmPlayer getInstance(Context context) {
        AlarmPlayer current = instance;
        if (current == null) {
            synchronized (this) {
                current = instance;
                if (current == null) {
                    // The application context is preferred so the player doesn't keep an activity
                    // alive. Calls after the first ignore their context argument.
                    current = new AlarmPlayer(context.getApplicationContext() != null ? context.getApplicationContext() : context);
                    instance = current;
                }
            }
        }
        return current;
    }
}
