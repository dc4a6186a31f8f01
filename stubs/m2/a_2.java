// Stand-in for the Google Mobile Ads SDK's InterstitialAdLoadCallback (not served).
package m2;

public abstract class a_2 {
    /** The load failed. */
    public void c(k2.i_2 error) {
    }

    /** The load succeeded; ad is the loaded v2.a_2. */
    public void e(Object ad) {
    }
}
