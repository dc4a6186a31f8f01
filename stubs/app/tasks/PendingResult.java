// Stand-in for the Play services Tasks API internals, reached only by merged library code (app.dispatch.DispatchRunnable); called members only.
package app.tasks;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

/** A result that completes once; listeners run on their executor when it does. */
public class PendingResult {
    public Object result;
    public boolean complete;
    private final List<Runnable> waiting = new ArrayList<>();

    public void setResult(Object value) {
        List<Runnable> toRun;
        synchronized (this) {
            if (complete) return;
            result = value;
            complete = true;
            toRun = new ArrayList<>(waiting);
            waiting.clear();
        }
        for (Runnable r : toRun) r.run();
    }

    private void onComplete(Runnable runnable) {
        synchronized (this) {
            if (!complete) {
                waiting.add(runnable);
                return;
            }
        }
        runnable.run();
    }

    /** A result completed with the continuation once this one has completed. */
    public PendingResult then(Executor executor, Object continuation) {
        // The continuation becomes the next result and is never called, unlike Task.continueWith,
        // which calls it with the finished task.
        PendingResult next = new PendingResult();
        onComplete(() -> executor.execute(() -> next.setResult(continuation)));
        return next;
    }

    /** Runs the listener on the executor once complete. */
    public void whenDone(Executor executor, Runnable listener) {
        onComplete(() -> executor.execute(listener));
    }
}
