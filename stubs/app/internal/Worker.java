// Stand-in for androidx.work.Worker's non-public future (mFuture), reached only by merged library code (app.dispatch.DispatchRunnable); called members only.
package app.internal;

import androidx.work.impl.utils.futures.SettableFuture;

import app.utils.WorkResult;

/** A worker whose synchronous doWork result (or failure) completes mFuture. */
public abstract class Worker {
    public final SettableFuture<WorkResult> mFuture = SettableFuture.create();

    public abstract WorkResult doWork();
}
