// Stand-in for a value holder of merged library code (not served): the current value o of a property of the owner p,
// starting at 0.
package com.google.android.gms.internal.ads;

public final class Li {
    public Object o = 0;
    public final Object p;

    public Li(Object owner) {
        this.p = owner;
    }
}
