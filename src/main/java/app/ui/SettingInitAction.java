package app.ui;

import com.miretra.findmyphone.ui.activities.SettingActivity;

import coroutines.CoroutineLauncher;
import functions.Callback;

import kotlin.Unit;

/**
 * Callback that acts by mode. Every mode returns Unit.INSTANCE.
 */
public final class SettingInitAction implements Callback {
    public final int mode;
    public final SettingActivity activity;

    public SettingInitAction(final SettingActivity activity, final int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        final kotlin.Unit instance = Unit.INSTANCE;
        final SettingActivity activity = this.activity;
        final int ignored;
        switch (mode) {
            case 0:
                ignored = SettingActivity.INITIAL_STATE;
                CoroutineLauncher.launch(androidx.lifecycle.J_2.d(activity), null, (scope, cont) -> new SettingStartupTask(activity).run((kotlin.coroutines.Continuation) cont), 3);
                break;
            default:
                ignored = SettingActivity.INITIAL_STATE;
                // getClass() throws only when activity is null. Otherwise this mode has no effect.
                activity.getClass();
                break;
        }
        return instance;
    }
}
