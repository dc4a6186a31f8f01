// Stand-in for WorkManager's ListenableWorker.Result, reached only by merged library code (app.dispatch.DispatchRunnable); called members only.
package app.utils;

/** Outcome of a worker run, stored into the worker's future. */
public final class WorkResult {
    public final boolean success;

    public WorkResult(boolean success) {
        this.success = success;
    }
}
