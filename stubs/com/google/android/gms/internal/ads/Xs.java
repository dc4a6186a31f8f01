// Stand-in for a character matcher of the Google Mobile Ads SDK's bundled utilities (not served): matches one character.
package com.google.android.gms.internal.ads;

public final class Xs {
    public final char c;

    public Xs(char c) {
        this.c = c;
    }

    public boolean a(char other) {
        return other == c;
    }
}
