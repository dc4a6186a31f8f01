/*
 * Plain holder whose constructor stores the card root and its image, selected-layout and title
 * views in final fields, so a card's views are fixed once the binding exists.
 */
package app.itembindings;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

/** Views of one item_sound card, found by SoundAdapter. */
public final class SoundBinding {
    public final CardView root;
    public final ImageView image;
    public final ConstraintLayout selectedLayout;
    public final TextView title;

    public SoundBinding(CardView root, ImageView image, ConstraintLayout selectedLayout, TextView title) {
        this.root = root;
        this.image = image;
        this.selectedLayout = selectedLayout;
        this.title = title;
    }
}
