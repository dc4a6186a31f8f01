/*
 * Ties one language row's binding to the adapter that created it, so onBindViewHolder can pass
 * that adapter to the row's LanguageClickListener. The card root is the itemView.
 */
package app.list;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

import app.rowbindings.LanguageBinding;

public final class LanguageViewHolder
        extends RecyclerView.ViewHolder {

    public final LanguageAdapter adapter;

    public final LanguageBinding binding;


    public LanguageViewHolder(LanguageAdapter languageAdapter,
                              LanguageBinding binding) {
        super((MaterialCardView) binding.root);
        this.adapter = languageAdapter;
        this.binding = binding;
    }
}
