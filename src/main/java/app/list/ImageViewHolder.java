/*
 * Holds one image card's binding so the adapter can reach its views when binding, and the card
 * root becomes the holder's itemView.
 */
package app.list;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.bindings.ImageBinding;

public final class ImageViewHolder extends RecyclerView.ViewHolder {

    public final ImageBinding binding;

    public ImageViewHolder(ImageBinding binding) {
        super((CardView) binding.root);
        this.binding = binding;
    }
}
