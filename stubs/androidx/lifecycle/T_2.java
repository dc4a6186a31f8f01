// Bridge: the step of ViewTreeLifecycleOwner's search under a shortened name: p maps a view to its parent when that is
// a view, else null.
package androidx.lifecycle;

import android.view.View;
import android.view.ViewParent;

import kotlin.jvm.functions.Function1;

public final class T_2 implements Function1 {
    public static final T_2 p = new T_2();

    private T_2() {
    }

    @Override
    public Object invoke(Object view) {
        ViewParent parent = ((View) view).getParent();
        return parent instanceof View ? parent : null;
    }
}
