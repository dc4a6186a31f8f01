// Stand-in for the Google Mobile Ads SDK's AdError (not served): an error code, its message and its domain.
package com.google.android.gms.ads;

public class AdError {
    public final int b;
    public final String c;
    public final String d;

    public AdError(int code, String message, String domain) {
        this.b = code;
        this.c = message;
        this.d = domain;
    }
}
