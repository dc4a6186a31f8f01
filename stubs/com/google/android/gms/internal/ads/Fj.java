// Stand-in for the Google Mobile Ads SDK's bundled string splitter (not served): o is its splitting strategy.
package com.google.android.gms.internal.ads;

public final class Fj {
    public final ht o;

    private Fj(ht strategy) {
        this.o = strategy;
    }

    /** A splitter on the characters matcher accepts. */
    public static Fj O(Xs matcher) {
        return new Fj(new ht(matcher));
    }
}
