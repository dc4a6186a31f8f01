/*
 * Continuation state for the suspending LocalizedBaseActivity.prepareStartup; on each resume it
 * stores the result and calls prepareStartup again with itself, so that call picks up from the
 * stage it saved before suspending.
 */
package app.ui;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class IntroContinuation extends ContinuationImpl {
  public LocalizedBaseActivity activity;
  public Object result;
  public int stage;

  public final LocalizedBaseActivity owner;

  public IntroContinuation(LocalizedBaseActivity localizedBaseActivity, ContinuationImpl continuation) {
    super(continuation);
    this.owner = localizedBaseActivity;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    this.result = obj;
    // flags the suspended call as resumed
    this.stage |= Integer.MIN_VALUE;
    return LocalizedBaseActivity.prepareStartup(this.owner, this);
  }
}
