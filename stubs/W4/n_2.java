// Bridge: Kotlin's shared empty list (kotlin.collections.CollectionsKt.emptyList) under a shortened name.
package W4;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class n_2 {
    public static final List<Object> n = CollectionsKt.emptyList();

    private n_2() {
    }
}
