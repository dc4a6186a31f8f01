// Bridge: Kotlin's bound function reference (kotlin.jvm.internal.FunctionReferenceImpl) under a shortened name;
// o is the bound receiver.
package h5;

import kotlin.jvm.internal.FunctionReferenceImpl;

public abstract class g_2 extends FunctionReferenceImpl {
    public final Object o;

    public g_2(int arity, Object receiver, Class<?> owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
        this.o = receiver;
    }
}
