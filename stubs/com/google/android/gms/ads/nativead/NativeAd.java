// Stand-in for the Google Mobile Ads SDK's NativeAd (not served): the assets of a loaded native ad, and the listener
// that hears one load.
package com.google.android.gms.ads.nativead;

import com.google.android.gms.ads.MediaContent;

public abstract class NativeAd {
    /** Advertiser name. */
    public abstract String getAdvertiser();

    /** Body text. */
    public abstract String getBody();

    /** Call-to-action text. */
    public abstract String getCallToAction();

    /** Headline. */
    public abstract String getHeadline();

    /** Media content, or null. */
    public abstract MediaContent getMediaContent();

    /** Hears a native ad that loaded. */
    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd ad);
    }
}
