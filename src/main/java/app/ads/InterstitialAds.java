/*
 * Keeps one process-wide interstitial ad in static fields, and shows or reloads it. loadAd
 * launches an InterstitialLoader coroutine on the main dispatcher, and the load callbacks set or
 * clear ad, isLoading and retryCount. showAd attaches an InterstitialShowCallback and shows the
 * cached ad. When no ad is cached, it schedules a load for later use and runs onClosed at once, so
 * the caller does not wait.
 */
package app.ads;

import android.content.Context;
import android.os.RemoteException;
import android.util.Log;

import adutil.AdLog;
import app.ui.LocalizedBaseActivity;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.internal.ads.H9;

import app.mobileads.FullScreenEvents;
import app.mobileads.InterstitialAdRemote;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public abstract class InterstitialAds {
    public static InterstitialAd ad;
    public static boolean isLoading;
    public static int retryCount;
    /**
     * Copied from AdSettings.interSplashId when the class is initialised; later assignments to
     * that setting do not change this field.
     */
    public static String adUnitId = AdSettings.interSplashId;

    public static final boolean isAdLoaded() {
        return ad != null;
    }

    public static final void loadAd(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Each call builds a new CoroutineScope on the main dispatcher; nothing here keeps a
        // reference to it or to the launched job.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new InterstitialLoader(context, null));
    }

    public static final void showAd(LocalizedBaseActivity host, Function0 onClosed) {
        InterstitialAd currentAd = ad;
        if (currentAd != null) {
            InterstitialShowCallback interstitialShowCallback = new InterstitialShowCallback(host, onClosed);
            // The cast requires the cached ad to be an H9; any other InterstitialAd implementation
            // throws ClassCastException here.
            H9 interstitial = (H9) currentAd;
            try {
                InterstitialAdRemote remoteAd = interstitial.c;
                if (remoteAd != null) {
                    remoteAd.setFullScreenContentCallback(new FullScreenEvents(interstitialShowCallback));
                }
            } catch (RemoteException e) {
                AdLog.warn("#007 Could not call remote method.", e);
            }
            // ad is read again instead of reusing currentAd; if it has been cleared in the
            // meantime, nothing is shown and onClosed is not called here.
            InterstitialAd adToShow = ad;
            if (adToShow != null) {
                adToShow.show(host);
            }
        } else {
            Log.d("AdManager", "Ad not available, loading for future use");
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadInterstitialJob(host, null));
            // onClosed runs immediately, although the load has only been scheduled.
            onClosed.invoke();
        }
    }
}
