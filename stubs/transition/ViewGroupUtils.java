// Bridge: the transition library's layout suppression (androidx.transition.ViewGroupUtils, package-private there)
// under a readable name; hands on to ViewGroup.suppressLayout.
package transition;

import android.view.ViewGroup;

public final class ViewGroupUtils {
    private ViewGroupUtils() {
    }

    public static void suppressLayout(ViewGroup group, boolean suppress) {
        // Needs API 29, unlike androidx's fallback.
        group.suppressLayout(suppress);
    }
}
