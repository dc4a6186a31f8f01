// Stand-in for the Google Mobile Ads SDK's InterstitialAd (not served): loads a placeholder interstitial without any
// network; an empty ad unit id fails with an error code.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.internal.ads.H9;

public abstract class InterstitialAd {
    public final String adUnitId;

    protected InterstitialAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /** Loads an interstitial for adUnitId; the outcome reaches callback on the main thread. */
    public static void load(Context context, String adUnitId, AdRequest request, InterstitialAdLoadCallback callback) {
        // context and request go unused, unlike the SDK, which fetches an ad with them; only the
        // ad unit id decides the outcome.
        new Handler(Looper.getMainLooper()).post(() -> {
            if (adUnitId == null || adUnitId.isEmpty()) {
                callback.onAdFailedToLoad(new LoadAdError(AdRequest.ERROR_CODE_INVALID_REQUEST, "Invalid request: the ad unit id is empty."));
            } else {
                callback.onAdLoaded(new H9(adUnitId));
            }
        });
    }

    /** Shows the ad over activity. */
    public abstract void show(Activity activity);
}
