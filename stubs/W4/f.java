// Bridge: Kotlin collection functions (kotlin.collections.CollectionsKt) under a shortened name.
package W4;

import java.util.List;

import kotlin.collections.CollectionsKt;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class f {
    private f() {
    }

    /** The first count elements (take). */
    public static List W(int count, Iterable items) {
        return CollectionsKt.take(items, count);
    }

    /** A read-only copy (toList). */
    public static List Y(Iterable items) {
        return CollectionsKt.toList(items);
    }
}
