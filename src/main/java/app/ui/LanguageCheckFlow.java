package app.ui;

import android.app.Activity;

import kotlin.ResultKt;
import kotlin.Unit;

/**
 * Coroutine launched by AdStateCallback kind 1 once remote config is in: runs prepareStartup
 * (consent, ad SDK, then the splash ad or the next screen) for the splash screen.
 */
public final class LanguageCheckFlow extends a5.g_2 implements g5.p_2 {
  public final Activity activity;

  public final LocalizedBaseActivity owner;

  public int label;

  public LanguageCheckFlow(Activity activity, LocalizedBaseActivity owner, Y4.d_2 continuation) {
    super(2, continuation);
    this.activity = activity;
    this.owner = owner;
  }

  @Override
  public final Y4.d_2 a(Y4.d_2 continuation, Object value) {
    return new LanguageCheckFlow(this.activity, this.owner, continuation);
  }

  @Override
  public final Object g(Object scope, Object continuation) {
    return ((LanguageCheckFlow) a((Y4.d_2) continuation, (q5.v_2) scope)).j(Unit.INSTANCE);
  }

  @Override
  public final Object j(Object result) {
    Object suspended = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
    switch (this.label) {
      case 0:
        ResultKt.throwOnFailure(result);
        this.label = 1;
        if (LocalizedBaseActivity.prepareStartup(this.owner, this) == suspended) {
          return suspended;
        }
        break;
      case 1:
        ResultKt.throwOnFailure(result);
        break;
      default:
        throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
    }
    return Unit.INSTANCE;
  }
}
