package com.hannesdorfmann.adapterdelegates2;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import java.util.List;

/**
 * <p>Same like {@link AdapterDelegate} but with {@link List} as data source.</p>
 */
public abstract class AbsListItemAdapterDelegate<I extends T, T, VH extends RecyclerView.ViewHolder>
    implements AdapterDelegate<List<T>> {

    @Override public final boolean isForViewType(List<T> items, int position) {
        // The delegate gets the item at the position as well as the whole list, so subclasses need
        // not index the list themselves.
        return isForViewType(items.get(position), items, position);
    }

    @Override public final void onBindViewHolder(List<T> items, int position,
        RecyclerView.ViewHolder holder) {
        // These casts are unchecked. isForViewType must accept only items of type I, and
        // onCreateViewHolder must return a VH. Otherwise this throws ClassCastException.
        onBindViewHolder((I) items.get(position), (VH) holder);
    }

    @Override public abstract VH onCreateViewHolder(ViewGroup parent);

    /**
     * Same like {@link AdapterDelegate#isForViewType(Object, int)}, but with the current item at
     * the given position and  the whole data source
     *
     * @param item the current items at position "position"
     */
    protected abstract boolean isForViewType(T item, List<T> items, int position);

    protected abstract void onBindViewHolder(I item, VH holder);
}
