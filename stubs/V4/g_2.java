// Bridge: Kotlin's synchronized lazy value (kotlin.LazyKt.lazy) under a shortened name; a() reads the value, computing
// it on first use.
package V4;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class g_2 {
    private final Lazy<Object> lazy;

    public g_2(Function0 initializer) {
        this.lazy = LazyKt.lazy(initializer);
    }

    public Object a() {
        return lazy.getValue();
    }
}
