// Bridge: kotlinx.coroutines.Dispatchers under a shortened name; a is the default dispatcher.
package q5;

public final class D_2 {
    public static final x5.d_2 a = new x5.d_2();

    private D_2() {
    }
}
