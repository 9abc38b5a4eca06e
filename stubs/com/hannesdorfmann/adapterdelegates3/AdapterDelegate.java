// Stand-in for AdapterDelegates 3 (com.hannesdorfmann:adapterdelegates3), whose served 3.x builds use the old
// support RecyclerView; the app's androidx code uses it with androidx's RecyclerView.
package com.hannesdorfmann.adapterdelegates3;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/** One kind of item of a RecyclerView: says which items it shows, makes and binds their view holders. */
public abstract class AdapterDelegate<T> {

    protected abstract boolean isForViewType(@NonNull T items, int position);

    @NonNull
    protected abstract RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent);

    protected abstract void onBindViewHolder(@NonNull T items, int position, @NonNull RecyclerView.ViewHolder holder,
                                             @NonNull List<Object> payloads);

    protected void onViewRecycled(@NonNull RecyclerView.ViewHolder holder) {
    }

    protected boolean onFailedToRecycleView(@NonNull RecyclerView.ViewHolder holder) {
        return false;
    }

    protected void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder) {
    }

    protected void onViewDetachedFromWindow(@NonNull RecyclerView.ViewHolder holder) {
    }
}
