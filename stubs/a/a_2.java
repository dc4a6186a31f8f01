// Bridge: kotlin.ResultKt.throwOnFailure under a shortened name.
package a;

import kotlin.ResultKt;

public final class a_2 {
    private a_2() {
    }

    /** Rethrows the exception when result is a failed Result. */
    public static void u(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
