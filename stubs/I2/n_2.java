// Stand-in for the Google Mobile Ads SDK's AdError (not served): an error code, its message and its domain.
package I2;

public class n_2 {
    public final int b;
    public final String c;
    public final String d;

    public n_2(int code, String message, String domain) {
        this.b = code;
        this.c = message;
        this.d = domain;
    }
}
