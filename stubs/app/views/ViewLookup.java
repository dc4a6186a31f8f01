// Bridge: view binding's child lookup (androidx.viewbinding.ViewBindings.findChildViewById) under a readable name.
package app.views;

import android.view.View;

public final class ViewLookup {
    private ViewLookup() {
    }

    public static View findChildViewById(View rootView, int id) {
        return i4.u0_2.i(rootView, id);
    }
}
