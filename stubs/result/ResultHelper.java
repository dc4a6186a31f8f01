// Bridge: kotlin.ResultKt.throwOnFailure under a readable name.
package result;

import kotlin.ResultKt;

public final class ResultHelper {
    private ResultHelper() {
    }

    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
