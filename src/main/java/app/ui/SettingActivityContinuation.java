/*
 * Holds the resume state of SettingActivity.showLoadingDialog and, on resume, calls that method
 * again with itself as the continuation.
 */
package app.ui;

import com.miretra.findmyphone.ui.activities.SettingActivity;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Suspension state for SettingActivity.showLoadingDialog.
public final class SettingActivityContinuation extends ContinuationImpl {
    public final SettingActivity activity;
    public SettingActivity hostActivity;
    public int label;
    public Object result;

    public SettingActivityContinuation(final SettingActivity activity, final ContinuationImpl completion) {
        super(completion);
        this.activity = activity;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        // The resumed value is saved first so showLoadingDialog can read it from this object when
        // it re-enters.
        this.result = result;
        // the sign bit marks this call as a resumption
        this.label |= Integer.MIN_VALUE;
        return this.activity.showLoadingDialog(this);
    }
}
