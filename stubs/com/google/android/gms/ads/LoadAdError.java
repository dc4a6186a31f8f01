// Stand-in for the Google Mobile Ads SDK's LoadAdError (not served): the error a failed ad load reports.
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
    /** Error codes as the SDK numbers them. */
    public static final int ERROR_CODE_INVALID_REQUEST = 1;

    public LoadAdError(int code, String message) {
        super(code, message, "com.google.android.gms.ads");
    }
}
