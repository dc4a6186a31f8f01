// Stand-in for the Google Mobile Ads SDK's AdRequest (not served): the request built from its builder.
package com.google.android.gms.ads;

import app.requests.RequestBuilder;

public final class AdRequest {
    /** Error codes as the SDK numbers them. */
    public static final int ERROR_CODE_INVALID_REQUEST = 1;

    public final RequestBuilder builder;

    public AdRequest(RequestBuilder builder) {
        this.builder = builder;
    }
}
