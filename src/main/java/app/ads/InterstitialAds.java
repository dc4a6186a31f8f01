package app.ads;

import android.content.Context;
import android.os.RemoteException;
import android.util.Log;

import app.ui.LocalizedBaseActivity;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.internal.ads.H9;
import com.google.android.gms.internal.ads.Va;

import q5.D_2;

import r2.J_2;

public abstract class InterstitialAds {
    public static InterstitialAd ad;
    public static boolean isLoading;
    public static int retryCount;
    /**
     * Copies interSplashId once, when this class initializes. Later remote config updates do not
     * change it.
     */
    public static String adUnitId = AdManager2.interSplashId;

    public static final boolean isAdLoaded() {
        return ad != null;
    }

    /**
     * The load itself runs in InterstitialLoader, launched as a coroutine.
     */
    public static final void loadAd(Context context) {
        h5.h.e(context, "context");
        x5.d_2 dispatcher = D_2.a;
        q5.w_2.m(q5.w_2.a(v5.o_2.a), null, new InterstitialLoader(context, null), 3);
    }

    public static final void showAd(LocalizedBaseActivity host, g5.a_2 onClosed) {
        InterstitialAd currentAd = ad;
        // The show callback is attached before showing so dismissal and failure reach onClosed. A
        // RemoteException is only logged, and showing still proceeds.
        if (currentAd != null) {
            InterstitialShowCallback interstitialShowCallback = new InterstitialShowCallback(host, onClosed);
            H9 interstitial = (H9) currentAd;
            try {
                J_2 remoteAd = interstitial.c;
                if (remoteAd != null) {
                    remoteAd.S1(new r2.s_2(interstitialShowCallback));
                }
            } catch (RemoteException e) {
                Va.u("#007 Could not call remote method.", e);
            }
            InterstitialAd adToShow = ad;
            if (adToShow != null) {
                adToShow.show(host);
            }
        } else {
            // onClosed runs right away, so the caller continues without waiting for the load.
            Log.d("AdManager", "Ad not available, loading for future use");
            x5.d_2 dispatcher = D_2.a;
            q5.w_2.m(q5.w_2.a(v5.o_2.a), null, new LoadInterstitialJob(host, null), 3);
            onClosed.b();
        }
    }
}
