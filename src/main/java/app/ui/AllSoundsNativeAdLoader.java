/*
 * The body never suspends: it runs to the end on its first call and returns Unit, so it needs no
 * label state. create gives each launch a fresh instance bound to the same activity, and invoke
 * builds one and runs it at once.
 */
package app.ui;

import android.view.View;
import android.widget.FrameLayout;

import adholder.AdViewHolder;
import app.ads.AdLoader;
import app.ads.AdSettings;
import app.ads.AdPlacement;
import com.miretra.findmyphone.ui.activities.AllSoundsActivity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine that fills the all-sounds screen's native ad slot: the shimmer placeholder shows while
 * the ad loads, and AdStateCallback(0) swaps in the ad or hides the slot.
 */
public final class AllSoundsNativeAdLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AllSoundsActivity activity;

    public AllSoundsNativeAdLoader(AllSoundsActivity activity, Continuation completion) {
        super(2, completion);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        return new AllSoundsNativeAdLoader(activity, completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((AllSoundsNativeAdLoader) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the coroutine was started with a failure result.
        ResultKt.throwOnFailure(result);
        // Nothing is added to the slot when this placement is off.
        if (!AdSettings.isScreenAdEnabled(AdPlacement.ALL_SOUNDS_NATIVE)) {
            return Unit.INSTANCE;
        }
        AdViewHolder adView = AdViewHolder.inflate(activity.getLayoutInflater());
        // The shimmer starts before the view is added, and the container is shown before the load
        // request, so the placeholder is visible for the whole load.
        adView.shimmer.shimmerView.startShimmer();
        FrameLayout container = (FrameLayout) activity.binding.adContainer;
        container.addView(adView.root);
        container.setVisibility(View.VISIBLE);
        // Uses the home native unit id; the holder just added to the container is the one passed
        // to AdStateCallback.
        AdLoader.load(activity, AdSettings.getNativeHomeId(), new AdStateCallback(activity, adView, 0));
        return Unit.INSTANCE;
    }
}
