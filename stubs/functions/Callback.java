// Bridge: kotlin.jvm.functions.Function0 under a readable name (also a g5.a_2, the shortened name of the same type).
package functions;

public interface Callback extends g5.a_2 {
    @Override
    Object invoke();

    @Override
    default Object b() {
        return invoke();
    }
}
