package app.ui;

import com.miretra.findmyphone.ui.activities.IntroActivity;

/**
 * Saved state for resuming showLoadingDialog after it suspends. Fields hold values across the
 * suspension.
 */
public final class IntroSuspendContinuation extends a5.c_2 {
  public IntroActivity activity;
  public Object result;
  public int stage;

  public final IntroActivity owner;

  public IntroSuspendContinuation(IntroActivity introActivity, a5.c_2 continuation) {
    super(continuation);
    this.owner = introActivity;
  }

  @Override
  public final Object j(Object obj) {
    this.result = obj;
    // flags the suspended call as resumed
    this.stage |= Integer.MIN_VALUE;
    return IntroActivity.showLoadingDialog(this.owner, this);
  }
}
