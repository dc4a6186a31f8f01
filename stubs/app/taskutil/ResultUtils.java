// Stand-in for the Play services Tasks API internals, reached only by merged library code (app.dispatch.DispatchRunnable); called members only.
package app.taskutil;

import java.util.concurrent.atomic.AtomicInteger;

import app.tasks.PendingResult;

public final class ResultUtils {
    /** A result that completes when every given result has completed. */
    public static PendingResult whenAll(PendingResult... results) {
        // Nothing here can fail, unlike Tasks.whenAll, which fails if any input fails.
        PendingResult all = new PendingResult();
        if (results.length == 0) {
            all.setResult(null);
            return all;
        }
        AtomicInteger left = new AtomicInteger(results.length);
        for (PendingResult result : results) {
            result.whenDone(Runnable::run, () -> {
                if (left.decrementAndGet() == 0) all.setResult(null);
            });
        }
        return all;
    }
}
