// Bridge: kotlinx.coroutines' job state helpers (kotlinx.coroutines.JobSupportKt) under a readable name.
package jobs;

import kotlinx.coroutines.JobSupportKt;

public final class JobStates {
    public static final Object WAITING_CHILDREN = JobSupportKt.COMPLETING_WAITING_CHILDREN;

    private JobStates() {
    }

    public static Object unbox(Object state) {
        return JobSupportKt.unboxState(state);
    }
}
