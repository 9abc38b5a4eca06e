package com.hannesdorfmann.adapterdelegates2;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

/**
 * Adapter that uses an instance of {@link AdapterDelegatesManager} to delegate its methods.
 *
 */
public abstract class AbsDelegationAdapter<T> extends RecyclerView.Adapter {

    /**
     * The adapters manager responsible for delegating the calls
     */
    protected AdapterDelegatesManager<T> delegatesManager;

    /**
     * The items data source
     */
    protected T items;

    public AbsDelegationAdapter() {
        this(new AdapterDelegatesManager<T>());
    }

    /**
     * A null manager is rejected here because every adapter callback uses it without a check.
     */
    public AbsDelegationAdapter(AdapterDelegatesManager<T> delegatesManager) {
        if (delegatesManager == null) {
            throw new NullPointerException("AdapterDelegatesManager is null");
        }
        this.delegatesManager = delegatesManager;
    }

    @Override public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return delegatesManager.onCreateViewHolder(parent, viewType);
    }

    @Override public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // items is null until setItems is called, and it reaches the manager as it is.
        delegatesManager.onBindViewHolder(items, position, holder);
    }

    @Override public int getItemViewType(int position) {
        return delegatesManager.getItemViewType(items, position);
    }

    /**
     * Returns the datasource of this adapter
     */
    public T getItems() {
        return items;
    }

    /**
     * Sets the items source of this adapter
     */
    public void setItems(T items) {
        // This only swaps the reference and sends no change notification, so the caller must
        // notify the adapter.
        this.items = items;
    }
}
