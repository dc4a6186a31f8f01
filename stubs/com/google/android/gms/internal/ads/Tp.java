// Stand-in for the Google Mobile Ads SDK's ad request info (not served): N tells whether the request allows the ad
// package check.
package com.google.android.gms.internal.ads;

public final class Tp {
    public final boolean N;

    public Tp(boolean allowed) {
        this.N = allowed;
    }
}
