// Stand-in for the SmoothSeekBar library's default progress listener (a Kotlin lambda; the library is not served):
// o does nothing with the progress.
package T4;

import kotlin.jvm.functions.Function1;

public final class b_2 implements Function1 {
    public static final b_2 o = new b_2();

    private b_2() {
    }

    @Override
    public Object invoke(Object progress) {
        return kotlin.Unit.INSTANCE;
    }
}
