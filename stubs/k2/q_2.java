// Stand-in for the Google Mobile Ads SDK's FullScreenContentCallback (not served): what a shown full-screen ad reports.
package k2;

public abstract class q_2 {
    /** The ad was clicked. */
    public void a() {
    }

    /** The ad was dismissed. */
    public void b() {
    }

    /** The ad failed to show. */
    public void d(I2.n_2 error) {
    }

    /** The ad was shown. */
    public void f() {
    }
}
