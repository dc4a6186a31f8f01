/*
 * Lists LanguageEntry rows and lets the user pick one. onCreateViewHolder inflates item_language
 * and builds a LanguageBinding from its four required children. onBindViewHolder fills a row from
 * the entry's flag and names and attaches a LanguageClickListener. That listener changes the
 * selected flags, asks observable to refresh the old and new rows, tells listener the choice and
 * stores it in selected, which the next click reads to clear the earlier choice. Rows are read
 * from getCurrentList.
 */
package app.list;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.miretra.findmyphone.R;
import com.google.android.material.card.MaterialCardView;

import app.model.LanguageEntry;
import app.recycler.AdapterObservable;

import java.util.ArrayList;

import app.rowbindings.LanguageBinding;

import kotlin.jvm.internal.Intrinsics;

public final class LanguageAdapter extends ListAdapter<Object, RecyclerView.ViewHolder> {

    /**
     * Receives each chosen entry from LanguageClickListener.
     */
    public final LanguageSelectionCallback listener;
    /**
     * The entry passed in or chosen last. Null means no entry is marked yet, and the first click
     * then clears nothing.
     */
    public LanguageEntry selected;
    public final ArrayList items;
    /** The full list the search filters; the same list as items. */
    public final ArrayList filterableList;
    /**
     * languages, like filterableList, is the same ArrayList object as items, so a change made
     * through any of the three names shows in all of them.
     */
    public final ArrayList languages;
    /** Its change notifications (RecyclerView.Adapter keeps its observable private). */
    public final AdapterObservable observable = new AdapterObservable(this);

    public LanguageAdapter(LanguageEntry selected, LanguageSelectionCallback listener) {
        // LANGUAGE treats entries as the same by equals, and as unchanged when their names match.
        super(ItemDiffCallback.LANGUAGE);
        this.selected = selected;
        this.listener = listener;
        this.items = new ArrayList();
        this.filterableList = this.items;
        this.languages = this.items;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_language, parent, false);

        // id tracks the lookup in progress, so the exception below names the first of the four
        // views missing from the layout.
        int id = R.id.flagImage;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, id);
        if (imageView != null) {
            id = R.id.name;
            TextView nameTextView = (TextView) ViewBindings.findChildViewById(view, id);
            if (nameTextView != null) {
                id = R.id.name_orignal;
                TextView originalNameTextView = (TextView) ViewBindings.findChildViewById(view, id);
                if (originalNameTextView != null) {
                    id = R.id.selection;
                    FrameLayout selectionLayout = (FrameLayout) ViewBindings.findChildViewById(view, id);
                    if (selectionLayout != null) {
                        return new LanguageViewHolder(this, new LanguageBinding((MaterialCardView) view, imageView, nameTextView, originalNameTextView, selectionLayout));
                    }
                }
            }
        }

        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        LanguageViewHolder holder = (LanguageViewHolder) viewHolder;
        Object item = getCurrentList().get(position);
        Intrinsics.checkNotNullExpressionValue(item, "getItem(...)");
        LanguageEntry item2 = (LanguageEntry) item;
        LanguageBinding binding = holder.binding;
        // The selected row shows the selection frame and hides the original name, and other rows
        // do the reverse. INVISIBLE keeps the hidden view's space, so rows keep the same size
        // either way.
        binding.selection.setVisibility(item2.selected ? View.VISIBLE : View.INVISIBLE);
        TextView originalNameText = (TextView) binding.originalName;
        originalNameText.setVisibility(item2.selected ? View.INVISIBLE : View.VISIBLE);
        ((ImageView) binding.flagImage).setImageResource(item2.flagRes);
        ((TextView) binding.name).setText(item2.name);
        originalNameText.setText(item2.originalName);

        // A new listener is made at each bind so it carries the entry now shown in this holder,
        // and a recycled holder drops the listener for its earlier entry.
        LanguageClickListener listener = new LanguageClickListener(holder.adapter, item2, holder);
        binding.root.setOnClickListener(listener);
    }
}
