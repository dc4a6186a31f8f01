// Stand-in for Material's Snackbar, reached only by merged library code (app.list.DelegatingClickListener); called members only.
package app.bars;

import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.snackbar.ContentViewCallback;

/** A message bar whose action click runs the action and then dismisses it. */
public final class MessageBar extends BaseBar<MessageBar> {
    public MessageBar(ViewGroup parent, View content, ContentViewCallback callback) {
        super(parent, content, callback);
    }
}
