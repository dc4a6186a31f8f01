/*
 * Holds the resume state of the suspending showLoadingDialog on SoundActivity's companion and, on
 * resume, calls it again with the activity and itself.
 */
package app.ui;

import com.miretra.findmyphone.ui.activities.SoundActivity;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Suspension state for SoundActivity.showLoadingDialog.
public final class SoundActivityContinuation extends ContinuationImpl {
    public final SoundActivity activity;
    public SoundActivity hostActivity;
    public int label;
    public Object result;

    public SoundActivityContinuation(final SoundActivity activity, final ContinuationImpl completion) {
        super(completion);
        this.activity = activity;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        // The resumed value is kept first so showLoadingDialog can read it once re-entered.
        this.result = result;
        // the sign bit marks this call as a resumption
        this.label |= Integer.MIN_VALUE;
        return SoundActivity.Companion.showLoadingDialog(this.activity, this);
    }
}
