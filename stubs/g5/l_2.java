// Bridge: Kotlin's function of one argument (kotlin.jvm.functions.Function1) under a shortened name; h is invoke.
package g5;

import kotlin.jvm.functions.Function1;

@SuppressWarnings("rawtypes")
public interface l_2 extends Function1 {
    Object h(Object p);

    @Override
    default Object invoke(Object p) {
        return h(p);
    }
}
