// Stand-in for androidx.fragment.app.FragmentManager's back handling (its back callback and dispatcher are not public),
// reached only by merged library code (app.ui.BackPressHandler): execPendingActions executes pending transactions and
// refreshes onBackPressedCallback.enabled (whether a back stack entry can be popped), popBackStackImmediate pops the
// back stack, onBackPressedDispatcher.onBackPressed() hands the back press on to the activity's dispatcher.
package app.fragment;

import androidx.activity.OnBackPressedDispatcher;
import androidx.fragment.app.FragmentManager;

public final class FragmentBackHandler {

    /** The fragment manager's own back callback state. */
    public static final class BackState {
        public boolean enabled;
    }

    /** The activity's back dispatcher. */
    public static final class Dispatcher {
        public final OnBackPressedDispatcher dispatcher;

        public Dispatcher(OnBackPressedDispatcher dispatcher) {
            this.dispatcher = dispatcher;
        }

        public void onBackPressed() {
            dispatcher.onBackPressed();
        }
    }

    public final FragmentManager manager;
    public final BackState onBackPressedCallback = new BackState();
    public final Dispatcher onBackPressedDispatcher;

    public FragmentBackHandler(FragmentManager manager, OnBackPressedDispatcher dispatcher) {
        this.manager = manager;
        this.onBackPressedDispatcher = new Dispatcher(dispatcher);
    }

    public void execPendingActions(boolean allowStateLoss) {
        // allowStateLoss is ignored: this always runs as FragmentManager does with true.
        manager.executePendingTransactions();
        // Only the entry count is checked here; FragmentManager also needs primary navigation.
        onBackPressedCallback.enabled = manager.getBackStackEntryCount() > 0;
    }

    public boolean popBackStackImmediate() {
        return manager.popBackStackImmediate();
    }
}
