// Stand-in for a Kotlin lambda class with kinds that SmoothSeekBar reaches; kind 2 is the predicate of filterNotNull
// (the element is not null).
package com.jalrara.lee.library.smoothseekbar;

import kotlin.jvm.functions.Function1;

public final class NotNullPredicate implements Function1 {
    public final int kind;

    public NotNullPredicate(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object element) {
        return element != null;
    }
}
