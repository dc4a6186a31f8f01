// Stand-in for a provider of the User Messaging Platform's form code (not served): gives the form view built from its
// form provider and view provider; kind tells which.
package com.google.android.gms.internal.ads;

public final class Db {
    public final Object formProvider;
    public final int kind;
    public final Object viewProvider;

    public Db(Object formProvider, int kind, Object viewProvider) {
        this.formProvider = formProvider;
        this.kind = kind;
        this.viewProvider = viewProvider;
    }
}
