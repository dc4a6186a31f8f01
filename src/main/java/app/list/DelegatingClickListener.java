/*
 * Routes a click on a sound row or a message bar button. Type 0 hands the clicked SoundItem to the
 * sound adapter's listener. Any other type runs a wrapped click listener and then dismisses the
 * bar.
 */
package app.list;

import android.view.View;

import app.bars.BaseBar;
import app.bars.MessageBar;
import app.functions.ItemClickCallback;
import app.model.SoundItem;

public final class DelegatingClickListener implements View.OnClickListener {

    public final int type;
    public final Object owner;
    public final Object payload;

    /**
     * The constructor takes the owner first and type second, which is not the field order, so
     * callers pass (owner, type, payload).
     */
    public DelegatingClickListener(Object target, int type, Object payload) {
        this.type = type;
        this.owner = target;          // adapter or message bar
        this.payload = payload;         // clicked item or wrapped click listener
    }

    // ----------------------------------------------------------------------
    // click dispatch
    // ----------------------------------------------------------------------
    @Override
    public void onClick(View view) {
        switch (type) {

            // SoundAdapter: forward the clicked item ------------------------
            case 0:
                SoundAdapter adapter = (SoundAdapter) owner;
                // SoundAdapter stores its listener as a SoundSelectionListener, so it is cast back
                // to ItemClickCallback here in order to call invoke with the item.
                SoundItem item = (SoundItem) payload;
                ((ItemClickCallback) adapter.listener).invoke(item);
                break;

            // MessageBar: run the action, then dismiss -----------------------
            default:
                BaseBar bar = (MessageBar) owner;
                View.OnClickListener callback = (View.OnClickListener) payload;
                // The wrapped listener gets the same view and runs before dismissWith, so its
                // action happens before the bar closes.
                callback.onClick(view);
                bar.dismissWith(1);
                break;
        }
    }
}
