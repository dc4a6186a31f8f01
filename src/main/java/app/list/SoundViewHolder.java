/*
 * Keeps one sound card's binding and the adapter that made it, and the card root is the holder's
 * itemView.
 */
package app.list;

import app.itembindings.SoundBinding;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

public final class SoundViewHolder
        extends RecyclerView.ViewHolder {

    public final SoundAdapter adapter;

    public final SoundBinding binding;


    public SoundViewHolder(SoundAdapter soundAdapter,
                           SoundBinding binding) {
        super((CardView) binding.root);
        this.adapter = soundAdapter;
        this.binding = binding;
    }
}
