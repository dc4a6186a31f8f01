// Bridge: WorkManager's implementation object (androidx.work.impl.WorkManagerImpl) under a readable name, as
// AppUtils.enqueueWork sees it: workManager is the real WorkManager work is handed to, taskExecutor runs its tasks.
package workimpl;

import androidx.work.WorkManager;

public abstract class WorkManagerInstance extends app.utils.AppUtils {
    public Object taskExecutor;
    public WorkManager workManager;
}
