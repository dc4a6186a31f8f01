package app.ads;

import android.content.Context;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

/**
 * Coroutine that loads the interstitial (the body is InterstitialLoader.kt).
 */
public final class InterstitialLoader extends a5.g_2 implements g5.p_2 {
    public final Context context;
    private int label;

    public InterstitialLoader(Context context, Y4.d_2 completion) {
        super(2, completion);
        this.context = context;
    }

    @Override
    public final Y4.d_2 a(Y4.d_2 completion, Object obj) {
        return new InterstitialLoader(context, completion);
    }

    @Override
    public final Object g(Object scope, Object continuation) {
        return ((InterstitialLoader) a((Y4.d_2) continuation, scope)).j(Unit.INSTANCE);
    }

    @Override
    public final Object j(Object result) {
        switch (label) {
            case 0:
                ResultKt.throwOnFailure(result);
                label = 1;
                Object outcome = InterstitialLoaderKt.InterstitialLoader(context, this);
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
