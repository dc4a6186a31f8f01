// Stand-in for the Google Mobile Ads SDK's AdListener (not served): load and click events of a native ad.
package k2;

public abstract class a_2 {
    /** The ad failed to load. */
    public void b(i_2 error) {
    }
}
