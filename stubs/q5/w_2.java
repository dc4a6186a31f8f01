// Bridge: kotlinx.coroutines' CoroutineScope(context) and launch (kotlinx.coroutines.BuildersKt) under a shortened name.
package q5;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class w_2 {
    private w_2() {
    }

    /** A scope running in context. */
    public static CoroutineScope a(CoroutineContext context) {
        return CoroutineScopeKt.CoroutineScope(context);
    }

    /**
     * launch(scope, context, block); bit 1 of defaults asks for the default (empty) context. The block is a suspend
     * function of the scope (e.g. an a5.g_2 that is a g5.p_2).
     */
    public static z_2 m(CoroutineScope scope, CoroutineContext context, Function2 block, int defaults) {
        CoroutineContext used = (defaults & 1) != 0 || context == null ? EmptyCoroutineContext.INSTANCE : context;
        return new z_2(BuildersKt.launch(scope, used, CoroutineStart.DEFAULT, block));
    }
}
