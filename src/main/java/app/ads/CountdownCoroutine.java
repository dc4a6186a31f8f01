package app.ads;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

/**
 * Coroutine that runs an AdConfig countdown (the body is CountdownCoroutine.kt).
 */
public final class CountdownCoroutine extends a5.g_2 implements g5.p_2 {
    public final AdConfig config;
    private int label;

    public CountdownCoroutine(AdConfig config, Y4.d_2 completion) {
        super(2, completion);
        this.config = config;
    }

    @Override
    public final Y4.d_2 a(Y4.d_2 completion, Object obj) {
        return new CountdownCoroutine(config, completion);
    }

    @Override
    public final Object g(Object scope, Object continuation) {
        return ((CountdownCoroutine) a((Y4.d_2) continuation, scope)).j(Unit.INSTANCE);
    }

    @Override
    public final Object j(Object result) {
        switch (label) {
            case 0:
                ResultKt.throwOnFailure(result);
                label = 1;
                Object outcome = CountdownCoroutineKt.CountdownCoroutine(config, this);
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
