// Stand-in for the Google Mobile Ads SDK's NativeAd (not served): the assets of a loaded native ad, and the listener that hears one load.
package com.google.android.gms.ads.nativead;

import com.google.android.gms.internal.ads.NativeMediaContent;

public abstract class NativeAd {
    /** Advertiser name. */
    public abstract String a();

    /** Body text. */
    public abstract String b();

    /** Call-to-action text. */
    public abstract String c();

    /** Headline. */
    public abstract String d();

    /** Media content, or null. */
    public abstract NativeMediaContent e();

    /** Hears a native ad that loaded. */
    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd ad);
    }
}
