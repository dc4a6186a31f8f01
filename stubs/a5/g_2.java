// Bridge: Kotlin's suspend lambda (kotlin.coroutines.jvm.internal.SuspendLambda) under a shortened name, on a5.c_2 as
// SuspendLambda is on ContinuationImpl: a is create (completion first), g is invoke, j is invokeSuspend.
package a5;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendFunction;
import kotlin.jvm.internal.FunctionBase;
import kotlin.jvm.internal.Reflection;

@SuppressWarnings({"unchecked", "rawtypes"})
public abstract class g_2 extends c_2 implements FunctionBase<Object>, SuspendFunction {
    private final int arity;

    public g_2(int arity, Continuation completion) {
        super(completion);
        this.arity = arity;
    }

    @Override
    public int getArity() {
        return arity;
    }

    public abstract Y4.d_2 a(Y4.d_2 completion, Object value);

    public abstract Object g(Object receiver, Object completion);

    @Override
    public Continuation create(Object value, Continuation completion) {
        return a(Y4.d_2.of(completion), value);
    }

    /** The lambda called directly: receiver and completion as the body expects them. */
    public Object invoke(Object receiver, Object completion) {
        return g(q5.v_2.of(receiver), Y4.d_2.of(completion));
    }

    @Override
    public String toString() {
        return getCompletion() == null ? Reflection.renderLambdaToString(this) : super.toString();
    }
}
