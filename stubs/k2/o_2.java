// Stand-in for the Google Mobile Ads SDK's VideoLifecycleCallbacks (not served).
package k2;

public abstract class o_2 {
    /** The video finished playing. */
    public void a() {
    }
}
