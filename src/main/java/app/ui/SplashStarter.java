/*
 * Kotlin callback run with a Boolean that decides how the splash screen moves on. When the splash
 * interstitial placement is enabled, it loads the ad with the splash unit id and starts a
 * countdown coroutine on the main dispatcher, storing the resulting AdConfig in the activity's
 * appOpenAd; otherwise it calls navigateNext at once. code is passed to both the AdConfig and the
 * SplashTimer that the AdConfig holds.
 */
package app.ui;

import adapters.SplashAdCallback;
import app.ads.AdConfig;
import app.ads.AdSettings;
import app.ads.CountdownCoroutine;
import app.ads.InterstitialAds;
import app.ads.AdPlacement;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class SplashStarter implements Function1 {
  public final LocalizedBaseActivity activity;

  public final int code;

  public SplashStarter(int i, LocalizedBaseActivity localizedBaseActivity) {
    this.activity = localizedBaseActivity;
    this.code = i;
  }

  @Override
  public final Object invoke(Object p) {
    ((Boolean) p).getClass();
    boolean isScreenAdEnabled = AdSettings.isScreenAdEnabled(AdPlacement.SPLASH_INTER);
    LocalizedBaseActivity baseActivity = this.activity;
    if (isScreenAdEnabled) {
      baseActivity.getClass();
      // The shared static unit id is set to the splash id before the load is started.
      InterstitialAds.adUnitId = AdSettings.interSplashId;
      InterstitialAds.loadAd(baseActivity);
      SplashAdCallback splashAdCallback = new SplashAdCallback(2, baseActivity);
      int i2 = this.code;
      AdConfig adConfig2 = new AdConfig(i2, splashAdCallback, new SplashTimer(i2, baseActivity));
      // The launched job is stored on the AdConfig, which is then kept in activity.appOpenAd.
      adConfig2.job = BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CountdownCoroutine(adConfig2, null));
      baseActivity.appOpenAd = adConfig2;
    } else {
      baseActivity.navigateNext();
    }
    return Unit.INSTANCE;
  }
}
