/*
 * State machine driven by label. The first call runs showLoadingDialog. If that suspends, the
 * resume re-enters invokeSuspend with label 1, which only checks the result. create and invoke
 * make a fresh instance per launch, so label always starts at 0.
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
 * Coroutine body launched by the next button on the last intro page: showLoadingDialog, which ends
 * on the main screen.
 */
public final class IntroStartFlow extends SuspendLambda implements Function2<Object, Object, Object> {
  public final IntroActivity activity;

  public int label;

  public IntroStartFlow(IntroActivity introActivity, Continuation continuation) {
    super(2, continuation);
    this.activity = introActivity;
  }

  @Override
  public final Continuation create(Object value, Continuation continuation) {
    return new IntroStartFlow(this.activity, continuation);
  }

  @Override
  public final Object invoke(Object scope, Object continuation) {
    // scope must be a CoroutineScope, or the cast throws.
    return ((IntroStartFlow) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(Object result) {
    Object suspended = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
    switch (this.label) {
      case 0:
        ResultKt.throwOnFailure(result);
        // Set before the call, so a resume lands in case 1 rather than opening the dialog again.
        this.label = 1;
        if (IntroActivity.showLoadingDialog(this.activity, this) == suspended) {
          return suspended;
        }
        break;
      case 1:
        ResultKt.throwOnFailure(result);
        break;
      default:
        // Any label other than 0 or 1 means the body was resumed without being started.
        throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
    }
    return Unit.INSTANCE;
  }
}
