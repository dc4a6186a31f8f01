// Bridge: Kotlin's state machine base of a suspend function (kotlin.coroutines.jvm.internal.ContinuationImpl) under a
// shortened name; j is invokeSuspend.
package a5;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

@SuppressWarnings({"unchecked", "rawtypes"})
public abstract class c_2 extends ContinuationImpl implements Y4.d_2 {

    public c_2(Continuation completion) {
        super(completion);
    }

    public abstract Object j(Object result);

    @Override
    protected Object invokeSuspend(Object result) {
        return j(result);
    }
}
