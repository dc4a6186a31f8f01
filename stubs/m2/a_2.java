// Stand-in for the Google Mobile Ads SDK's InterstitialAdLoadCallback (not served).
package m2;

import com.google.android.gms.ads.LoadAdError;

public abstract class a_2 {
    /** The load failed. */
    public void c(LoadAdError error) {
    }

    /** The load succeeded; ad is the loaded v2.a_2. */
    public void e(Object ad) {
    }
}
