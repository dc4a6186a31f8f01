// Bridge: view binding's child lookup (androidx.viewbinding.ViewBindings.findChildViewById) under a shortened name:
// the first view with id among rootView's children (searched in depth), or null.
package i4;

import android.view.View;
import android.view.ViewGroup;

public final class u0_2 {
    private u0_2() {
    }

    public static View i(View rootView, int id) {
        if (!(rootView instanceof ViewGroup)) {
            return null;
        }
        ViewGroup group = (ViewGroup) rootView;
        for (int index = 0; index < group.getChildCount(); index++) {
            View found = group.getChildAt(index).findViewById(id);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
