/*
 * Runs the interstitial load as a coroutine body. invoke builds a fresh instance through create,
 * and invokeSuspend calls the load function once with the saved context. It then either returns
 * the suspension marker or finishes with Unit.
 */
package app.ads;

import android.content.Context;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine that loads the interstitial (the body is InterstitialLoader.kt).
 */
public final class InterstitialLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context context;
    /**
     * Which step comes next: 0 calls the load, 1 only checks the resumed result, and any other
     * value is an error.
     */
    private int label;

    public InterstitialLoader(Context context, Continuation completion) {
        super(2, completion);
        this.context = context;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        // Makes a fresh copy with the same context, so each start begins at label 0.
        return new InterstitialLoader(context, completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((InterstitialLoader) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (label) {
            case 0:
                ResultKt.throwOnFailure(result);
                // Moved to 1 before the call, so resuming after a suspension goes to case 1
                // instead of loading again.
                label = 1;
                Object outcome = InterstitialLoaderKt.InterstitialLoader(context, this);
                if (outcome == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return outcome;
                }
                break;
            // The load has finished; a failure it reported is thrown here instead of being
            // ignored.
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
