// Stand-in for the Google Mobile Ads SDK's AdListener (not served): load and click events of a native ad.
package k2;

import com.google.android.gms.ads.LoadAdError;

public abstract class a_2 {
    /** The ad failed to load. */
    public void b(LoadAdError error) {
    }
}
