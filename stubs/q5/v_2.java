// Bridge: kotlinx.coroutines.CoroutineScope under a shortened name.
package q5;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;

public interface v_2 extends CoroutineScope {

    /** receiver as a v_2 when it is a scope of another type (handing on its context), else receiver itself. */
    static Object of(Object receiver) {
        if (!(receiver instanceof CoroutineScope) || receiver instanceof v_2) {
            return receiver;
        }
        final CoroutineScope scope = (CoroutineScope) receiver;
        return new v_2() {
            @Override
            public CoroutineContext getCoroutineContext() {
                return scope.getCoroutineContext();
            }
        };
    }
}
