// Bridge: WorkManager's continuation of work requests (androidx.work.impl.WorkContinuationImpl) under a readable name.
package workimpl;

import java.util.ArrayList;
import java.util.List;

import androidx.work.WorkRequest;

/**
 * No name, existing-work policy or parent chains, unlike WorkContinuationImpl.
 */
public final class WorkChain {
    public static final String TAG = "WorkContinuationImpl";

    public final WorkManagerInstance manager;
    public final List<WorkRequest> work;
    public final List<String> ids = new ArrayList<>();
    public boolean enqueued;

    @SuppressWarnings("unchecked")
    public WorkChain(WorkManagerInstance manager, List<? extends WorkRequest> work) {
        this.manager = manager;
        this.work = (List<WorkRequest>) work;
        for (WorkRequest request : work) {
            ids.add(request.getStringId());
        }
    }
}
