// Stand-in for the Google Mobile Ads SDK's AdRequest (not served): the request built from its builder.
package com.google.android.gms.ads;

public final class AdRequest {
    /** Error codes as the SDK numbers them. */
    public static final int ERROR_CODE_INVALID_REQUEST = 1;

    public final d1.c_2 builder;

    public AdRequest(d1.c_2 builder) {
        this.builder = builder;
    }
}
