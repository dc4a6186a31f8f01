// Bridge: a Kotlin lambda class with kinds under a shortened name; kind 4 is the seed of ViewTreeLifecycleOwner's
// search (generateSequence(view)): it gives the captured view.
package K1;

import kotlin.jvm.functions.Function0;

public final class l_2 implements Function0<Object> {
    public final int kind;
    public final Object value;

    public l_2(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public Object invoke() {
        return value;
    }
}
