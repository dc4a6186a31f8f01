// Bridge: Kotlin's COROUTINE_SUSPENDED marker (kotlin.coroutines.intrinsics.IntrinsicsKt) under a readable name.
package suspension;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class SuspendMarker {
    public static final Object COROUTINE_SUSPENDED = IntrinsicsKt.getCOROUTINE_SUSPENDED();

    private SuspendMarker() {
    }
}
