// Bridge: WorkManager's enqueue task (androidx.work.impl.utils.EnqueueRunnable) under a readable name: hands the chain's
// requests on to WorkManager and marks the chain enqueued.
package runnables;

import workimpl.WorkChain;

public final class EnqueueTask implements Runnable {
    public final WorkChain chain;

    public EnqueueTask(WorkChain chain) {
        this.chain = chain;
    }

    @Override
    public void run() {
        // Skips EnqueueRunnable's parent chains, database writes and scheduling.
        chain.manager.workManager.enqueue(chain.work);
        chain.enqueued = true;
    }
}
