// Bridge: kotlinx.coroutines' failed completion state (kotlinx.coroutines.CompletedExceptionally) under a readable name;
// cause is inherited.
package jobs;

import kotlinx.coroutines.CompletedExceptionally;

public class FailedResult extends CompletedExceptionally {
    public FailedResult(Throwable cause, boolean handled) {
        super(cause, handled);
    }
}
