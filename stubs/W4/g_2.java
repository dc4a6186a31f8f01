// Bridge: Kotlin's index overflow error (kotlin.collections.CollectionsKt.throwIndexOverflow) under a shortened name.
package W4;

import kotlin.collections.CollectionsKt;

public final class g_2 {
    private g_2() {
    }

    public static void R() {
        CollectionsKt.throwIndexOverflow();
    }
}
