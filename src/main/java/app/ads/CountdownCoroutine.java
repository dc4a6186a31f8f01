/*
 * Runs an AdConfig countdown as a coroutine body. A launch calls invoke, which builds a fresh
 * instance through create and runs invokeSuspend. invokeSuspend calls the countdown function once
 * and then either suspends or finishes with Unit.
 */
package app.ads;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine that runs an AdConfig countdown (the body is CountdownCoroutine.kt).
 */
public final class CountdownCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AdConfig config;
    /**
     * 0 before the countdown is called and 1 after it; any other value is an error.
     */
    private int label;

    public CountdownCoroutine(AdConfig config, Continuation completion) {
        super(2, completion);
        this.config = config;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        // Makes a new instance for each start, so label always begins at 0 and runs do not share
        // state.
        return new CountdownCoroutine(config, completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((CountdownCoroutine) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (label) {
            case 0:
                ResultKt.throwOnFailure(result);
                // Set before the call, so a resume after a suspension takes case 1.
                label = 1;
                Object outcome = CountdownCoroutineKt.CountdownCoroutine(config, this);
                if (outcome == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return outcome;
                }
                break;
            // Resumed after the countdown has ended; a failure inside it is thrown here.
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
