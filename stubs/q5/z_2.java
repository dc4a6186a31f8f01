// Bridge: a launched coroutine (kotlinx.coroutines.Job) under a shortened name; hands every call on to job.
package q5;

import java.util.concurrent.CancellationException;

import kotlinx.coroutines.Job;

public final class z_2 implements T_2 {
    public final Job job;

    public z_2(Job job) {
        this.job = job;
    }

    @Override
    public void b(CancellationException cause) {
        job.cancel(cause);
    }
}
