// Stand-in for the Google Mobile Ads SDK's NativeAd (not served): the assets of a loaded native ad.
package z2;

import com.google.android.gms.internal.ads.NativeMediaContent;

public abstract class c_2 {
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
        void onNativeAdLoaded(c_2 ad);
    }
}
