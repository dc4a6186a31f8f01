// Stand-in for AndroidX Fragment internals, reached only by merged library code (app.dispatch.DispatchRunnable); called members only.
package app.fragment;

import androidx.fragment.app.FragmentManager;

/** Hands pending fragment transactions on to the real FragmentManager. */
public class FragmentHostManager {
    public final FragmentManager fragmentManager;

    public FragmentHostManager(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    public boolean executePendingActions(boolean force) {
        return fragmentManager.executePendingTransactions();
    }
}
