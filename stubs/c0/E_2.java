// Bridge: androidx.fragment.app.FragmentManager's back handling under a shortened name: y executes pending transactions
// and refreshes h_2.a (whether a back stack entry can be popped), M pops the back stack, g.c() hands the back press on
// to the activity's dispatcher.
package c0;

import androidx.activity.OnBackPressedDispatcher;
import androidx.fragment.app.FragmentManager;

public final class E_2 {

    /** The fragment manager's own back callback state; a = enabled. */
    public static final class BackState {
        public boolean a;
    }

    /** The activity's back dispatcher; c() is onBackPressed(). */
    public static final class Dispatcher {
        public final OnBackPressedDispatcher dispatcher;

        public Dispatcher(OnBackPressedDispatcher dispatcher) {
            this.dispatcher = dispatcher;
        }

        public void c() {
            dispatcher.onBackPressed();
        }
    }

    public final FragmentManager manager;
    public final BackState h_2 = new BackState();
    public final Dispatcher g;

    public E_2(FragmentManager manager, OnBackPressedDispatcher dispatcher) {
        this.manager = manager;
        this.g = new Dispatcher(dispatcher);
    }

    public void y(boolean allowStateLoss) {
        manager.executePendingTransactions();
        h_2.a = manager.getBackStackEntryCount() > 0;
    }

    public boolean M() {
        return manager.popBackStackImmediate();
    }
}
