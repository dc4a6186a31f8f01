// Stand-in for the step of ViewTreeLifecycleOwner's search that SmoothSeekBar reaches: INSTANCE maps a view to its
// parent when that is a view, else null.
package com.jalrara.lee.library.smoothseekbar;

import android.view.View;
import android.view.ViewParent;

import kotlin.jvm.functions.Function1;

public final class ParentViewFunction implements Function1 {
    public static final ParentViewFunction INSTANCE = new ParentViewFunction();

    private ParentViewFunction() {
    }

    @Override
    public Object invoke(Object view) {
        ViewParent parent = ((View) view).getParent();
        return parent instanceof View ? parent : null;
    }
}
