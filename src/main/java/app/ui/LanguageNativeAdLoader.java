package app.ui;

import com.miretra.findmyphone.ui.activities.LanguageActivity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

/**
 * Coroutine that fills the language screen's native ad slot (the body is LanguageNativeAdLoader.kt).
 */
public final class LanguageNativeAdLoader extends a5.g_2 implements g5.p_2 {
    public final LanguageActivity activity;
    private int label;

    public LanguageNativeAdLoader(LanguageActivity activity, Y4.d_2 completion) {
        super(2, completion);
        this.activity = activity;
    }

    @Override
    public final Y4.d_2 a(Y4.d_2 completion, Object obj) {
        return new LanguageNativeAdLoader(activity, completion);
    }

    @Override
    public final Object g(Object scope, Object continuation) {
        return ((LanguageNativeAdLoader) a((Y4.d_2) continuation, scope)).j(Unit.INSTANCE);
    }

    @Override
    public final Object j(Object result) {
        switch (label) {
            case 0:
                ResultKt.throwOnFailure(result);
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
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
