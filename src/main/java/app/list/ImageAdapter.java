/*
 * Shows SoundItem pictures in cards and marks one position as selected. Each card is inflated from
 * image_container, checked for its child views, and wrapped in an ImageBinding inside an
 * ImageViewHolder. Binding sets the picture and shows the selection overlay only on the row whose
 * position equals selectedPosition.
 */
package app.list;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.bindings.ImageBinding;
import app.model.SoundItem;

import com.miretra.findmyphone.R;

import kotlin.jvm.internal.Intrinsics;

public final class ImageAdapter
        extends ListAdapter<Object, RecyclerView.ViewHolder> {

    /**
     * The position of the marked row. As an int field it starts at 0, so the first item shows as
     * selected until this changes. A change appears on a row only when that row is bound again.
     */
    public int selectedPosition;

    public ImageAdapter(DiffUtil.ItemCallback<Object> differ) {
        super(differ);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToRoot is false because RecyclerView adds the row itself. The parent is still
        // passed so that the layout's own params apply.
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.image_container, parent, false);

        // i always holds the id of the lookup in progress, so when a lookup fails the exception
        // names the first missing view. All three children must be present.
        int i = R.id.imageView;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, i);
        if (imageView != null) {
            i = R.id.selected_img;
            ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(inflate, i);
            if (imageView2 != null) {
                i = R.id.selected_layout;
                ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(inflate, i);
                if (constraintLayout != null) {
                    return new ImageViewHolder(new ImageBinding((CardView) inflate, imageView, constraintLayout, 10));
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ImageViewHolder holder = (ImageViewHolder) viewHolder;
        SoundItem sound = (SoundItem) getCurrentList().get(position);

        // Example: with selectedPosition 2, the row at position 2 shows selectedLayout and every
        // other row hides it with GONE, which also removes its space.
        boolean isSelected = position == selectedPosition;

        ((ImageView) holder.binding.image).setImageResource(sound.imageRes);

        holder.binding.selectedLayout.setVisibility(isSelected ? View.VISIBLE : View.GONE);
    }
}
