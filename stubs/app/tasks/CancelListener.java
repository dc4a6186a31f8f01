// Stand-in for the Play services Tasks API internals, reached only by merged library code (app.dispatch.DispatchRunnable); called members only.
package app.tasks;

public interface CancelListener {
    void onCanceled();
}
