// Bridge: Kotlin's function of two arguments (kotlin.jvm.functions.Function2) under a shortened name; g is invoke.
package g5;

import kotlin.jvm.functions.Function2;

public interface p_2 extends Function2<Object, Object, Object> {
    Object g(Object p1, Object p2);

    @Override
    default Object invoke(Object p1, Object p2) {
        return g(p1, p2);
    }
}
