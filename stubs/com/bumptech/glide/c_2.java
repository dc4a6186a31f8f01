// Bridge (a class the app's build merged under an image library's shortened name): resource reads handed on to the
// Context and AppCompat, plus the app-open ad cache MyApp reads: a is the cached ad (null when none), c the time it
// was loaded (System.currentTimeMillis()). Whoever loads the app-open ad sets both.
package com.bumptech.glide;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.appcompat.content.res.AppCompatResources;

public final class c_2 {
    public static Object a;
    public static long c;

    private c_2() {
    }

    /** The drawable resId, tinted and vector-aware as AppCompat loads it. */
    public static Drawable k(Context context, int resId) {
        return AppCompatResources.getDrawable(context, resId);
    }

    /** The string resId in the context's locale. */
    public static String n(Context context, int resId) {
        return context.getString(resId);
    }

    /** The string resId in the context's locale. */
    public static String o(Context context, int resId) {
        return context.getResources().getString(resId);
    }
}
