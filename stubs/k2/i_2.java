// Stand-in for the Google Mobile Ads SDK's LoadAdError (not served): the error a failed ad load reports.
package k2;

public class i_2 extends I2.n_2 {
    /** Error codes as the SDK numbers them. */
    public static final int ERROR_CODE_INVALID_REQUEST = 1;

    public i_2(int code, String message) {
        super(code, message, "com.google.android.gms.ads");
    }
}
