// Bridge: kotlin.coroutines.Continuation under a shortened name.
package Y4;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public interface d_2 extends Continuation<Object> {

    /** completion itself when it already is a d_2, else a d_2 that hands every call on to it. */
    static d_2 of(Object completion) {
        if (completion == null || completion instanceof d_2) {
            return (d_2) completion;
        }
        @SuppressWarnings("unchecked")
        final Continuation<Object> target = (Continuation<Object>) completion;
        return new d_2() {
            @Override
            public CoroutineContext getContext() {
                return target.getContext();
            }

            @Override
            public void resumeWith(Object result) {
                target.resumeWith(result);
            }
        };
    }
}
