package app.ui;

import com.miretra.findmyphone.ui.activities.IntroActivity;

import kotlin.ResultKt;
import kotlin.Unit;

/**
 * Coroutine body launched on back press. Each launch gets a new instance from a, and the body only
 * opens the main screen.
 */
public final class IntroStartCoroutine extends a5.g_2 implements g5.p_2 {
  public final IntroActivity activity;

  public IntroStartCoroutine(IntroActivity introActivity, Y4.d_2 continuation) {
    super(2, continuation);
    this.activity = introActivity;
  }

  @Override
  public final Y4.d_2 a(Y4.d_2 continuation, Object value) {
    return new IntroStartCoroutine(this.activity, continuation);
  }

  @Override
  public final Object g(Object scope, Object continuation) {
    return ((IntroStartCoroutine) a((Y4.d_2) continuation, (q5.v_2) scope)).j(Unit.INSTANCE);
  }

  @Override
  public final Object j(Object result) {
    ResultKt.throwOnFailure(result);
    int i = IntroActivity.ZERO;
    this.activity.openMainActivity();
    return Unit.INSTANCE;
  }
}
