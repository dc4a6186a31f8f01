/*
 * Java shell for the language screen's ad coroutine. create and invoke build a fresh instance per
 * launch. invokeSuspend runs loadNativeAd once and returns COROUTINE_SUSPENDED if it suspends. On
 * resume label is 1, so only the result is checked before Unit is returned.
 */
package app.ui;

import com.miretra.findmyphone.ui.activities.LanguageActivity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine that fills the language screen's native ad slot (the body is LanguageNativeAdLoader.kt).
 */
public final class LanguageNativeAdLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final LanguageActivity activity;
    /**
     * 0 before the first step, 1 once loadNativeAd has been called.
     */
    private int label;

    public LanguageNativeAdLoader(LanguageActivity activity, Continuation completion) {
        super(2, completion);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        return new LanguageNativeAdLoader(activity, completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((LanguageNativeAdLoader) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (label) {
            case 0:
                ResultKt.throwOnFailure(result);
                // Moved to 1 before the call, so a resume cannot start a second load.
                label = 1;
                Object outcome = LanguageNativeAdLoaderKt.loadNativeAd(activity, this);
                if (outcome == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return outcome;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            default:
                // Reached only with a label other than 0 or 1.
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
