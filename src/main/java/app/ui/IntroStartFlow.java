package app.ui;

import com.miretra.findmyphone.ui.activities.IntroActivity;

import kotlin.ResultKt;
import kotlin.Unit;

/**
 * Coroutine body launched by the next button on the last intro page: showLoadingDialog, which ends
 * on the main screen.
 */
public final class IntroStartFlow extends a5.g_2 implements g5.p_2 {
  public final IntroActivity activity;

  public int label;

  public IntroStartFlow(IntroActivity introActivity, Y4.d_2 continuation) {
    super(2, continuation);
    this.activity = introActivity;
  }

  @Override
  public final Y4.d_2 a(Y4.d_2 continuation, Object value) {
    return new IntroStartFlow(this.activity, continuation);
  }

  @Override
  public final Object g(Object scope, Object continuation) {
    return ((IntroStartFlow) a((Y4.d_2) continuation, (q5.v_2) scope)).j(Unit.INSTANCE);
  }

  @Override
  public final Object j(Object result) {
    Object suspended = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
    switch (this.label) {
      case 0:
        ResultKt.throwOnFailure(result);
        this.label = 1;
        if (IntroActivity.showLoadingDialog(this.activity, this) == suspended) {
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
