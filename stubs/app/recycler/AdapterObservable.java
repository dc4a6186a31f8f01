// Bridge: RecyclerView's adapter change notifications (RecyclerView.AdapterDataObservable, package-private there) under
// a readable name; hands on to the adapter's notify calls.
package app.recycler;

import androidx.recyclerview.widget.RecyclerView;

public final class AdapterObservable {
    private final RecyclerView.Adapter<?> adapter;

    public AdapterObservable(RecyclerView.Adapter<?> adapter) {
        this.adapter = adapter;
    }

    public void notifyRangeChanged(int positionStart, int itemCount) {
        adapter.notifyItemRangeChanged(positionStart, itemCount);
    }
}
