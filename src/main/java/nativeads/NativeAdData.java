/*
 * Wraps one loaded NativeAd in a final field so it can be passed on to the binding code.
 */
package nativeads;

import com.google.android.gms.ads.nativead.NativeAd;

/** A native ad that loaded, handed to the screen whose slot shows it. */
public final class NativeAdData {
    public final NativeAd ad;

    public NativeAdData(NativeAd ad) {
        this.ad = ad;
    }
}
