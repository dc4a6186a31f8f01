// Bridge: Kotlin's null check (kotlin.jvm.internal.Intrinsics) under a readable name.
package app.checks;

import kotlin.jvm.internal.Intrinsics;

public final class Checks {
    private Checks() {
    }

    public static void checkNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }
}
