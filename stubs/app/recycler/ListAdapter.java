// Bridge: androidx.recyclerview.widget.ListAdapter under a readable name: onCreateViewHolder(parent) for the one view
// type, differ.currentList the list shown now, observable its change notifications, e(list) is submitList(list).
package app.recycler;

import java.util.Collections;
import java.util.List;

import android.view.ViewGroup;

public abstract class ListAdapter extends androidx.recyclerview.widget.ListAdapter<Object, ViewHolder> {

    /** The adapter's list differ as callers read it: currentList is the list shown now. */
    public static final class Differ {
        public List<Object> currentList = Collections.emptyList();
    }

    public final Differ differ = new Differ();
    public final AdapterObservable observable = new AdapterObservable(this);

    public ListAdapter(ItemCallback diffCallback) {
        super(diffCallback);
    }

    public abstract ViewHolder onCreateViewHolder(ViewGroup parent);

    @Override
    public final ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return onCreateViewHolder(parent);
    }

    @Override
    public void onCurrentListChanged(List<Object> previousList, List<Object> currentList) {
        differ.currentList = currentList;
    }

    @SuppressWarnings("unchecked")
    public final void e(List<?> list) {
        submitList((List<Object>) list);
    }
}
