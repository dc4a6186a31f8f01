// Stand-in for the Google Mobile Ads SDK's AdListener (not served): load and click events of a native ad.
package com.google.android.gms.ads;

public abstract class AdListener {
    /** The ad failed to load. */
    public void onAdFailedToLoad(LoadAdError error) {
    }
}
