// Bridge: kotlinx.coroutines' launch (kotlinx.coroutines.BuildersKt) under a readable name.
package app.coroutines;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

@SuppressWarnings("rawtypes")
public final class Launcher {
    private Launcher() {
    }

    /** launch(scope, context, block); bit 1 of defaults asks for the default context. */
    public static q5.z_2 launch(CoroutineScope scope, CoroutineContext context, Function2 block, int defaults) {
        return q5.w_2.m(scope, context, block, defaults);
    }
}
