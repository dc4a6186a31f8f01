/*
 * Handles a tap on a language row by moving the selected flag from the adapter's earlier choice to
 * this row's entry. It refreshes the two affected rows through the adapter's observable, reports
 * the choice to the adapter's listener, and finally records it in adapter.selected for the next
 * tap.
 */
package app.list;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.model.LanguageEntry;
import app.recycler.AdapterObservable;

public final class LanguageClickListener implements View.OnClickListener {

    public final LanguageAdapter adapter;
    public final LanguageEntry language;
    public final LanguageViewHolder holder;

    public LanguageClickListener(LanguageAdapter adapter, LanguageEntry language, LanguageViewHolder holder) {
        this.adapter = adapter;
        this.language = language;
        this.holder = holder;
    }

    @Override
    public final void onClick(View v) {
        // Deselect the previously selected language
        if (adapter.selected != null) {
            // Tapping the entry that is already selected clears its flag, sets it again and
            // refreshes its row twice, so it stays selected.
            adapter.selected.selected = false;
            LanguageEntry previouslySelected = adapter.selected;
            // indexOf compares with equals and gives -1 if the earlier entry is no longer in the
            // current list.
            int previousIndex = adapter.getCurrentList().indexOf(previouslySelected);
            AdapterObservable calculator = adapter.observable;
            calculator.notifyRangeChanged(previousIndex, 1); // Update only the necessary item
        }

        // Select the new language
        language.selected = true;
        LanguageViewHolder holder = this.holder;
        adapter.listener.onLanguageSelected(language);
        // The position is looked up at click time from the RecyclerView that holds the row, so it
        // reflects any moves since binding. A row with no parent gives -1.
        RecyclerView recyclerView = (RecyclerView) holder.itemView.getParent();
        int position = recyclerView == null ? -1 : recyclerView.getChildAdapterPosition(holder.itemView);
        AdapterObservable calculator = adapter.observable;
        calculator.notifyRangeChanged(position, 1); // Update only the necessary item

        // Update the selected language
        adapter.selected = language;
    }
}
