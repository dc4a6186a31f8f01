// Bridge: kotlin.coroutines.Continuation under a readable name.
package coroutines;

import kotlin.coroutines.CoroutineContext;

public interface Continuation extends kotlin.coroutines.Continuation<Object> {

    /** completion itself when it already is one of these, else one that hands every call on to it. */
    @SuppressWarnings("unchecked")
    static Continuation of(Object completion) {
        if (completion == null || completion instanceof Continuation) {
            return (Continuation) completion;
        }
        final kotlin.coroutines.Continuation<Object> target = (kotlin.coroutines.Continuation<Object>) completion;
        return new Continuation() {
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
