package app.ui;

import adapters.SplashAdCallback;
import app.ads.AdConfig;
import app.ads.AdManager2;
import app.ads.CountdownCoroutine;
import app.ads.InterstitialAds;
import app.ads.AdPlacement;
import com.google.android.gms.ads.interstitial.InterstitialAd;

public final class SplashStarter implements g5.l_2 {
  public final LocalizedBaseActivity activity;

  public final int code;

  public SplashStarter(int i, LocalizedBaseActivity localizedBaseActivity) {
    this.activity = localizedBaseActivity;
    this.code = i;
  }

  /**
   * p must be a Boolean; a null p throws on getClass.
   */
  @Override
  public final Object h(Object p) {
    ((Boolean) p).getClass();
    AdConfig adConfig = AdManager2.progressDialog;
    boolean isScreenAdEnabled = AdManager2.isScreenAdEnabled(AdPlacement.SPLASH_INTER);
    LocalizedBaseActivity baseActivity = this.activity;
    // Only when the splash interstitial is enabled is an ad loaded and a countdown started.
    // Otherwise the next screen opens at once.
    if (isScreenAdEnabled) {
      int i = LocalizedBaseActivity.INITIAL_VALUE;
      baseActivity.getClass();
      InterstitialAd interstitialAd = InterstitialAds.ad;
      // The splash unit id is set first, because loadAd is called right after with no id argument.
      InterstitialAds.adUnitId = AdManager2.interSplashId;
      InterstitialAds.loadAd(baseActivity);
      SplashAdCallback splashAdCallback = new SplashAdCallback(2, baseActivity);
      int i2 = this.code;
      // SplashTimer is the fallback that runs navigateNext when the countdown completes.
      AdConfig adConfig2 = new AdConfig(i2, splashAdCallback, new SplashTimer(i2, baseActivity));
      x5.d_2 scheduler = q5.D_2.a;
      // The launched job is kept on the AdConfig, and the AdConfig on the activity as appOpenAd.
      adConfig2.job = q5.w_2.m(q5.w_2.a(v5.o_2.a), null, new CountdownCoroutine(adConfig2, null), 3);
      baseActivity.appOpenAd = adConfig2;
    } else {
      int i3 = LocalizedBaseActivity.INITIAL_VALUE;
      baseActivity.navigateNext();
    }
    return V4.i_2.a;
  }
}
