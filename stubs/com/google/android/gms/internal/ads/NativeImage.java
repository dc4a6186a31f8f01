// Stand-in for the Google Mobile Ads SDK's native ad image (not served): holds the image drawable in p.
package com.google.android.gms.internal.ads;

import android.graphics.drawable.Drawable;

public final class NativeImage {
    public final Drawable p;

    public NativeImage(Drawable drawable) {
        this.p = drawable;
    }
}
