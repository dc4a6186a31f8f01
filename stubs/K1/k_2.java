// Bridge: a Kotlin lambda class with kinds under a shortened name; kind 2 is the predicate of filterNotNull (the
// element is not null).
package K1;

public final class k_2 implements g5.l_2 {
    public final int kind;

    public k_2(int kind) {
        this.kind = kind;
    }

    @Override
    public Object h(Object element) {
        return element != null;
    }
}
