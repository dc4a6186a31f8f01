/*
 * Continuation state for the suspending IntroActivity.showLoadingDialog; each resume saves the
 * result and calls showLoadingDialog again with this object, so the call continues from the stage
 * it saved before suspending.
 */
package app.ui;

import com.miretra.findmyphone.ui.activities.IntroActivity;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class IntroSuspendContinuation extends ContinuationImpl {
  public IntroActivity activity;
  public Object result;
  public int stage;

  public final IntroActivity owner;

  public IntroSuspendContinuation(IntroActivity introActivity, ContinuationImpl continuation) {
    super(continuation);
    this.owner = introActivity;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    this.result = obj;
    // flags the suspended call as resumed
    this.stage |= Integer.MIN_VALUE;
    return IntroActivity.showLoadingDialog(this.owner, this);
  }
}
