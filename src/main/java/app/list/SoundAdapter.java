/*
 * Lists SoundItem cards that show a picture and a title, with an overlay on selected items.
 * onCreateViewHolder inflates item_sound and requires four child views. onBindViewHolder fills the
 * card from the item and sets a DelegatingClickListener of type 0, which passes the tapped item to
 * listener. Whether a card looks selected comes from the item's own selected flag, so changing the
 * selection means updating those flags and the list.
 */
package app.list;

import app.itembindings.SoundBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.miretra.findmyphone.R;

import app.functions.ItemClickCallback;
import app.model.SoundItem;
import app.runtime.SoundSelectionListener;

import kotlin.jvm.internal.Intrinsics;

public final class SoundAdapter extends ListAdapter<Object, RecyclerView.ViewHolder> {

    /**
     * Held as a SoundSelectionListener, but called as an ItemClickCallback by
     * DelegatingClickListener.
     */
    public final SoundSelectionListener listener;

    public SoundAdapter(ItemClickCallback listener) {
        // Kind 2 treats items as unchanged when their ids match.
        super(new ItemDiffCallback(2));
        // The given callback must be a SoundSelectionListener, or this cast throws
        // ClassCastException.
        this.listener = (SoundSelectionListener) listener;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_sound, parent, false);

        // id always names the lookup in progress, so the exception names the first missing view.
        // selected_img must be present as well.
        int id = R.id.image;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, id);
        if (imageView != null) {
            id = R.id.selected_img;
            ImageView selectedImageView = (ImageView) ViewBindings.findChildViewById(view, id);
            if (selectedImageView != null) {
                id = R.id.selected_layout;
                ConstraintLayout selectedLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
                if (selectedLayout != null) {
                    id = R.id.title;
                    TextView titleTextView = (TextView) ViewBindings.findChildViewById(view, id);
                    if (titleTextView != null) {
                        return new SoundViewHolder(this, new SoundBinding((CardView) view, imageView, selectedLayout, titleTextView));
                    }
                }
            }
        }

        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        SoundViewHolder holder = (SoundViewHolder) viewHolder;
        SoundItem sound = (SoundItem) getCurrentList().get(position);
        // A null item throws here, before any view is touched.
        Intrinsics.checkNotNull(sound);

        // GONE removes the overlay and its space on cards that are not selected.
        holder.binding.selectedLayout.setVisibility(sound.selected ? View.VISIBLE : View.GONE);
        ((TextView) holder.binding.title).setText(sound.title);
        ((ImageView) holder.binding.image).setImageResource(sound.imageRes);

        CardView cardView = (CardView) holder.binding.root;
        // Built at each bind, so the listener carries the item now shown in this card.
        DelegatingClickListener clickListener = new DelegatingClickListener(holder.adapter, 0, sound);
        cardView.setOnClickListener(clickListener);
    }
}
