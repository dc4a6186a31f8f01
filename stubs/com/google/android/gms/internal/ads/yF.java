// Stand-in for a holder of Firebase Analytics' bundled measurement code (not served): p is the object it holds.
package com.google.android.gms.internal.ads;

public final class yF {
    public final Object p;

    public yF(Object p) {
        this.p = p;
    }
}
