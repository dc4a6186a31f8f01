// Stand-in for the Google Mobile Ads SDK's AdRequest (not served): the request built from its builder.
package com.google.android.gms.ads;

public final class AdRequest {
    public final d1.c_2 builder;

    public AdRequest(d1.c_2 builder) {
        this.builder = builder;
    }
}
