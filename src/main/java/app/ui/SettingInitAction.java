/*
 * Packs SettingActivity start-up work into a no-argument function whose mode picks the job: mode 0
 * launches a SettingStartupTask coroutine on the activity's lifecycle scope, and any other mode
 * only touches the activity reference.
 */
package app.ui;

import com.miretra.findmyphone.ui.activities.SettingActivity;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;

import androidx.lifecycle.LifecycleOwnerKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * Function0 that acts by mode. Every mode returns Unit.INSTANCE.
 */
public final class SettingInitAction implements Function0<Object> {
    public final int mode;
    public final SettingActivity activity;

    public SettingInitAction(final SettingActivity activity, final int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        final Unit instance = Unit.INSTANCE;
        final SettingActivity activity = this.activity;
        switch (mode) {
            case 0:
                // launch returns right away; the task runs on the lifecycle scope and is cancelled
                // with the activity's lifecycle, so invoke does not wait for it.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, cont) -> new SettingStartupTask(activity).run((kotlin.coroutines.Continuation) cont));
                break;
            default:
                activity.getClass();
                break;
        }
        return instance;
    }
}
