// Bridge: Kotlin's function arity check (kotlin.jvm.internal.TypeIntrinsics) under a readable name.
package intrinsics;

import kotlin.jvm.internal.TypeIntrinsics;

public final class ArityChecks {
    private ArityChecks() {
    }

    /** Throws ClassCastException unless function is a function of arity arguments. */
    public static void check(int arity, Object function) {
        TypeIntrinsics.beforeCheckcastToFunctionOfArity(function, arity);
    }
}
