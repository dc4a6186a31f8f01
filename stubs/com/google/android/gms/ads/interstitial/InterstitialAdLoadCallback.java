// Stand-in for the Google Mobile Ads SDK's InterstitialAdLoadCallback (not served).
package com.google.android.gms.ads.interstitial;

import com.google.android.gms.ads.LoadAdError;

public abstract class InterstitialAdLoadCallback {
    /** The load failed. */
    public void onAdFailedToLoad(LoadAdError error) {
    }

    /** The load succeeded; ad is the loaded InterstitialAd. */
    public void onAdLoaded(Object ad) {
    }
}
