// Stand-in for a request builder of the Google Mobile Ads SDK / User Messaging Platform (not served): an ad request
// builder made with its kind, or consent request parameters whose debug settings go in n.
package d1;

public final class c_2 {
    public final int kind;
    /** Debug settings (a ConsentDebugSettings) of a consent request, or null. */
    public Object n;

    public c_2() {
        this(0);
    }

    public c_2(int kind) {
        this.kind = kind;
    }
}
