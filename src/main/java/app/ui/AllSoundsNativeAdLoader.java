package app.ui;

import android.view.View;
import android.widget.FrameLayout;

import adholder.AdViewHolder;
import app.ads.AdLoader;
import app.ads.AdManager2;
import app.ads.AdPlacement;
import com.miretra.findmyphone.ui.activities.AllSoundsActivity;

import kotlin.ResultKt;
import kotlin.Unit;

/**
 * Coroutine that fills the all-sounds screen's native ad slot: the shimmer placeholder shows while
 * the ad loads, and AdStateCallback(0) swaps in the ad or hides the slot.
 */
public final class AllSoundsNativeAdLoader extends a5.g_2 implements g5.p_2 {
    public final AllSoundsActivity activity;

    public AllSoundsNativeAdLoader(AllSoundsActivity activity, Y4.d_2 completion) {
        super(2, completion);
        this.activity = activity;
    }

    @Override
    public final Y4.d_2 a(Y4.d_2 completion, Object obj) {
        return new AllSoundsNativeAdLoader(activity, completion);
    }

    @Override
    public final Object g(Object scope, Object continuation) {
        return ((AllSoundsNativeAdLoader) a((Y4.d_2) continuation, scope)).j(Unit.INSTANCE);
    }

    @Override
    public final Object j(Object result) {
        ResultKt.throwOnFailure(result);
        // Nothing is added to the slot when this placement is off.
        if (!AdManager2.isScreenAdEnabled(AdPlacement.ALL_SOUNDS_NATIVE)) {
            return Unit.INSTANCE;
        }
        AdViewHolder adView = AdViewHolder.inflate(activity.getLayoutInflater());
        adView.shimmer.shimmerView.startShimmer();
        FrameLayout container = (FrameLayout) activity.binding.adContainer;
        container.addView(adView.root);
        container.setVisibility(View.VISIBLE);
        AdLoader.load(activity, AdManager2.getNativeHomeId(), new AdStateCallback(activity, adView, 0));
        return Unit.INSTANCE;
    }
}
