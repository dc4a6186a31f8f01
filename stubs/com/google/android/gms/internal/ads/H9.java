// Stand-in for the Google Mobile Ads SDK's interstitial ad (not served): shown once as the plain placeholder of
// PlaceholderFullScreen; c takes the callback that hears its events.
package com.google.android.gms.internal.ads;

import android.app.Activity;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import app.mobileads.FullScreenEvents;
import app.mobileads.InterstitialAdRemote;

public final class H9 extends InterstitialAd {
    public FullScreenEvents callback;
    public boolean shown;
    public final InterstitialAdRemote c = cb -> this.callback = cb;

    public H9(String adUnitId) {
        super(adUnitId);
    }

    @Override
    public void show(Activity activity) {
        if (shown) {
            if (callback != null) {
                callback.failedToShow(new AdError(1, "The ad has already been shown.", "com.google.android.gms.ads"));
            }
            return;
        }
        shown = true;
        // Shown as a dialog, unlike the SDK, which shows interstitials in its own ad activity.
        PlaceholderFullScreen.show(activity, adUnitId, callback);
    }
}
