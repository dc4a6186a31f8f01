/*
 * Suspend lambda that opens the main screen from IntroActivity; BackPressHandler launches it in
 * the activity's lifecycle scope.
 */
package app.ui;

import com.miretra.findmyphone.ui.activities.IntroActivity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine body launched on back press. Each launch gets a new instance from create, and the body only
 * opens the main screen.
 */
public final class IntroStartCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
  public final IntroActivity activity;

  public IntroStartCoroutine(IntroActivity introActivity, Continuation continuation) {
    super(2, continuation);
    this.activity = introActivity;
  }

  @Override
  public final Continuation create(Object value, Continuation continuation) {
    return new IntroStartCoroutine(this.activity, continuation);
  }

  @Override
  public final Object invoke(Object scope, Object continuation) {
    // invoke builds a fresh instance bound to the given continuation and runs it at once with Unit
    // as the resume value.
    return ((IntroStartCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(Object result) {
    // A failed result is rethrown before the screen is switched; the body has no suspension point,
    // so it completes in a single step and returns Unit.
    ResultKt.throwOnFailure(result);
    this.activity.openMainActivity();
    return Unit.INSTANCE;
  }
}
