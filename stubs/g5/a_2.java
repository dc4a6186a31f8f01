// Bridge: Kotlin's function of no argument (kotlin.jvm.functions.Function0) under a shortened name; b is invoke.
package g5;

import kotlin.jvm.functions.Function0;

public interface a_2 extends Function0<Object> {
    Object b();

    @Override
    default Object invoke() {
        return b();
    }
}
