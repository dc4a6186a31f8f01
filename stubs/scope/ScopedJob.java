// Bridge: kotlinx.coroutines' scope coroutine (kotlinx.coroutines.internal.ScopeCoroutine) under a readable name.
package scope;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.internal.ScopeCoroutine;

@SuppressWarnings({"unchecked", "rawtypes"})
public class ScopedJob extends ScopeCoroutine<Object> {

    public ScopedJob(CoroutineContext context, Continuation completion) {
        super(context, completion);
    }

    /** Completes the job with result once; returns the state it ends in (or the waiting-for-children marker). */
    public final Object completeOnce(Object result) {
        return makeCompletingOnce$kotlinx_coroutines_core(result);
    }
}
