// Stand-in for Material's BaseTransientBottomBar (hands on to it), reached only by merged library code (app.list.DelegatingClickListener); called members only.
package app.bars;

import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.ContentViewCallback;

/** A bottom bar; dismissWith dismisses it reporting the given event (1 = action clicked). */
public abstract class BaseBar<B extends BaseBar<B>> extends BaseTransientBottomBar<B> {
    protected BaseBar(ViewGroup parent, View content, ContentViewCallback callback) {
        super(parent, content, callback);
    }

    public void dismissWith(int event) {
        dispatchDismiss(event);
    }
}
