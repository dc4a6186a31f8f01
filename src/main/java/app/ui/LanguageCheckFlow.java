/*
 * Two-state machine over label. The first call hands this coroutine to prepareStartup as its
 * continuation. If prepareStartup suspends, the resume calls invokeSuspend again with label 1,
 * which only rethrows a failure and finishes. create carries activity and owner into each new
 * instance.
 */
package app.ui;

import android.app.Activity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine launched by AdStateCallback kind 1 once remote config is in: runs prepareStartup
 * (consent, ad SDK, then the splash ad or the next screen) for the splash screen.
 */
public final class LanguageCheckFlow extends SuspendLambda implements Function2<Object, Object, Object> {
  public final Activity activity;

  public final LocalizedBaseActivity owner;

  public int label;

  public LanguageCheckFlow(Activity activity, LocalizedBaseActivity owner, Continuation continuation) {
    super(2, continuation);
    this.activity = activity;
    this.owner = owner;
  }

  @Override
  public final Continuation create(Object value, Continuation continuation) {
    return new LanguageCheckFlow(this.activity, this.owner, continuation);
  }

  @Override
  public final Object invoke(Object scope, Object continuation) {
    return ((LanguageCheckFlow) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(Object result) {
    Object suspended = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
    switch (this.label) {
      case 0:
        ResultKt.throwOnFailure(result);
        // label becomes 1 before the call, so a resume goes straight to the result check.
        this.label = 1;
        // Returning COROUTINE_SUSPENDED unchanged tells the caller this coroutine is parked until
        // prepareStartup resumes it.
        if (LocalizedBaseActivity.prepareStartup(this.owner, this) == suspended) {
          return suspended;
        }
        break;
      case 1:
        // A failure from prepareStartup surfaces here as an exception and ends the coroutine.
        ResultKt.throwOnFailure(result);
        break;
      default:
        throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
    }
    return Unit.INSTANCE;
  }
}
