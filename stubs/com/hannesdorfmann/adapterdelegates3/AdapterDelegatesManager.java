// Stand-in for AdapterDelegates 3 (see AdapterDelegate): keeps the delegates by view type and hands each call to
// the delegate of the item.
package com.hannesdorfmann.adapterdelegates3;

import android.util.SparseArray;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Collections;
import java.util.List;

public class AdapterDelegatesManager<T> {

    /** View type of the fallback delegate. */
    public static final int FALLBACK_DELEGATE_VIEW_TYPE = Integer.MAX_VALUE - 1;

    protected final SparseArray<AdapterDelegate<T>> delegates = new SparseArray<>();
    @Nullable
    protected AdapterDelegate<T> fallbackDelegate;

    /** Adds a delegate under the next free view type. */
    public AdapterDelegatesManager<T> addDelegate(@NonNull AdapterDelegate<T> delegate) {
        int viewType = delegates.size();
        while (delegates.get(viewType) != null) {
            viewType++;
        }
        return addDelegate(viewType, delegate);
    }

    public AdapterDelegatesManager<T> addDelegate(int viewType, @NonNull AdapterDelegate<T> delegate) {
        if (viewType == FALLBACK_DELEGATE_VIEW_TYPE) {
            throw new IllegalArgumentException("The view type " + viewType + " is reserved for the fallback delegate");
        }
        if (delegates.get(viewType) != null) {
            throw new IllegalArgumentException("A delegate is already registered for the view type " + viewType);
        }
        delegates.put(viewType, delegate);
        return this;
    }

    public AdapterDelegatesManager<T> setFallbackDelegate(@Nullable AdapterDelegate<T> fallbackDelegate) {
        this.fallbackDelegate = fallbackDelegate;
        return this;
    }

    public int getItemViewType(@NonNull T items, int position) {
        for (int i = 0; i < delegates.size(); i++) {
            if (delegates.valueAt(i).isForViewType(items, position)) {
                return delegates.keyAt(i);
            }
        }
        if (fallbackDelegate != null) {
            return FALLBACK_DELEGATE_VIEW_TYPE;
        }
        throw new NullPointerException("No delegate takes the item at position " + position);
    }

    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The library throws a NullPointerException when a delegate's onCreateViewHolder returns
        // null; this stub passes the null on to RecyclerView.
        return delegateFor(viewType).onCreateViewHolder(parent);
    }

    public void onBindViewHolder(@NonNull T items, int position, @NonNull RecyclerView.ViewHolder holder,
                                 @Nullable List<Object> payloads) {
        delegateFor(holder.getItemViewType()).onBindViewHolder(items, position, holder,
                payloads != null ? payloads : Collections.emptyList());
    }

    public void onBindViewHolder(@NonNull T items, int position, @NonNull RecyclerView.ViewHolder holder) {
        onBindViewHolder(items, position, holder, null);
    }

    public void onViewRecycled(@NonNull RecyclerView.ViewHolder holder) {
        delegateFor(holder.getItemViewType()).onViewRecycled(holder);
    }

    public boolean onFailedToRecycleView(@NonNull RecyclerView.ViewHolder holder) {
        return delegateFor(holder.getItemViewType()).onFailedToRecycleView(holder);
    }

    public void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder) {
        delegateFor(holder.getItemViewType()).onViewAttachedToWindow(holder);
    }

    public void onViewDetachedFromWindow(@NonNull RecyclerView.ViewHolder holder) {
        delegateFor(holder.getItemViewType()).onViewDetachedFromWindow(holder);
    }

    @NonNull
    private AdapterDelegate<T> delegateFor(int viewType) {
        // Any view type other than the fallback's that has no delegate throws here; the library
        // looks types up with the fallback delegate as default, so there an unregistered type
        // reaches the fallback when one is set.
        AdapterDelegate<T> delegate = viewType == FALLBACK_DELEGATE_VIEW_TYPE ? fallbackDelegate : delegates.get(viewType);
        if (delegate == null) {
            throw new NullPointerException("No delegate for the view type " + viewType);
        }
        return delegate;
    }
}
