// Stand-in for an analytics measurement-service internal, reached only by merged library code (app.dispatch.DispatchRunnable); called members only.
package app.measurement;

import com.google.android.gms.internal.ads.yF;

/** The app went to the background at these times. */
public final class BackgroundEvent {
    public final yF tracker;
    public final long elapsedMillis;
    public final long timestampMillis;

    public BackgroundEvent(yF tracker, long elapsedMillis, long timestampMillis) {
        this.tracker = tracker;
        this.elapsedMillis = elapsedMillis;
        this.timestampMillis = timestampMillis;
    }
}
