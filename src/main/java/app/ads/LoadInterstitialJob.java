package app.ads;

import app.ui.LocalizedBaseActivity;
import com.google.android.gms.ads.interstitial.InterstitialAd;

/**
 * Coroutine launched by showAd when no ad is cached. It only calls loadAd.
 */
public final class LoadInterstitialJob extends a5.g_2 implements g5.p_2 {
    public final LocalizedBaseActivity host;

    public LoadInterstitialJob(LocalizedBaseActivity host, Y4.d_2 completion) {
        super(2, completion);
        this.host = host;
    }

    @Override
    public final Y4.d_2 a(Y4.d_2 completion, Object obj) {
        return new LoadInterstitialJob(host, completion);
    }

    @Override
    public final Object g(Object scope, Object continuation) {
        // Builds a fresh job for the given continuation and runs it immediately.
        return ((LoadInterstitialJob) a((Y4.d_2) continuation, (q5.v_2) scope)).j(V4.i_2.a);
    }

    @Override
    public final Object j(Object result) {
        a.a_2.u(result);
        InterstitialAd currentAd = InterstitialAds.ad;
        InterstitialAds.loadAd(host);
        return V4.i_2.a;
    }
}
