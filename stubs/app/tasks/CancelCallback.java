// Stand-in for the Play services Tasks API internals, reached only by merged library code (app.dispatch.DispatchRunnable); called members only.
package app.tasks;

/** Holds the cancel listener under its lock. */
public final class CancelCallback {
    public final Object lock = new Object();
    public Object listener;

    public CancelCallback(CancelListener listener) {
        this.listener = listener;
    }
}
