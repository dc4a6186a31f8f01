// Bridge: a Kotlin lambda class with kinds under a shortened name; kind 2 is the predicate of filterNotNull (the
// element is not null).
package K1;

import kotlin.jvm.functions.Function1;

public final class k_2 implements Function1 {
    public final int kind;

    public k_2(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object element) {
        return element != null;
    }
}
