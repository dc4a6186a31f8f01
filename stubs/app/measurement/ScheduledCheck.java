// Stand-in for an analytics measurement-service internal, reached only by merged library code (app.dispatch.DispatchRunnable); called members only.
package app.measurement;

/** A delayed check on the main thread that can be cancelled. */
public class ScheduledCheck {
    public final android.os.Handler handler = new android.os.Handler(android.os.Looper.getMainLooper());
    public final Runnable check;

    public ScheduledCheck(Runnable check) {
        this.check = check;
    }

    public void cancel() {
        handler.removeCallbacks(check);
    }
}
