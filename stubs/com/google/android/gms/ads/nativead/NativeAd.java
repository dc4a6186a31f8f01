// Stand-in for the Google Mobile Ads SDK's NativeAd listener type (not served); the ad itself is z2.c_2.
package com.google.android.gms.ads.nativead;

public final class NativeAd {
    private NativeAd() {
    }

    /** Hears a native ad that loaded. */
    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(z2.c_2 ad);
    }
}
