// Stand-in for the SmoothSeekBar library's default progress listener (a Kotlin lambda; the library is not served):
// o does nothing with the progress.
package T4;

public final class b_2 implements g5.l_2 {
    public static final b_2 o = new b_2();

    private b_2() {
    }

    @Override
    public Object h(Object progress) {
        return kotlin.Unit.INSTANCE;
    }
}
