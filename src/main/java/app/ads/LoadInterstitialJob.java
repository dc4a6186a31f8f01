/*
 * Coroutine body that calls InterstitialAds.loadAd for a host activity; showAd launches it when no
 * ad is cached. create copies the host into a new instance, and invoke goes through create, so
 * each launch starts from fresh coroutine state.
 */
package app.ads;

import app.ui.LocalizedBaseActivity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class LoadInterstitialJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final LocalizedBaseActivity host;

    public LoadInterstitialJob(LocalizedBaseActivity host, Continuation completion) {
        super(2, completion);
        this.host = host;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        return new LoadInterstitialJob(host, completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((LoadInterstitialJob) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the coroutine was resumed with a failure, before any load is started.
        ResultKt.throwOnFailure(result);
        // loadAd launches its own coroutine, so this body returns without waiting for the load.
        InterstitialAds.loadAd(host);
        return Unit.INSTANCE;
    }
}
