// Bridge: the lifecycleScope extension (androidx.lifecycle.LifecycleOwnerKt) under a shortened name.
package androidx.lifecycle;

public final class J_2 {
    private J_2() {
    }

    public static LifecycleCoroutineScope d(LifecycleOwner owner) {
        return LifecycleOwnerKt.getLifecycleScope(owner);
    }
}
