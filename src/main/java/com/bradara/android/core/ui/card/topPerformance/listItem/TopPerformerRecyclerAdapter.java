/*
 * Feeds a list of TopPerformerItemViewModel rows into a RecyclerView. Each row gets a new
 * TopPerformerItemViewHolder from create and is filled by bind with the item at its position. One
 * shared, optional click listener is passed to every row.
 */
package com.bradara.android.core.ui.card.topPerformance.listItem;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public class TopPerformerRecyclerAdapter extends RecyclerView.Adapter<TopPerformerItemViewHolder> {

    /*
     * Fields
     */

    @NonNull
    public final List<TopPerformerItemViewModel> data;

    @Nullable
    public final TopPerformerItemViewHolder.OnTopPerformerClickListener clickListener;


    /*
     * Constructor
     */

    public TopPerformerRecyclerAdapter(@NonNull List<TopPerformerItemViewModel> data,
            @Nullable TopPerformerItemViewHolder.OnTopPerformerClickListener clickListener) {
        // The list is stored as given, not copied. Changes the caller makes to it appear on screen
        // only after the adapter is notified of them.
        this.data = data;
        this.clickListener = clickListener;
    }


    /*
     * RecyclerView.Adapter implementation
     */

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public void onBindViewHolder(@NonNull TopPerformerItemViewHolder holder, int position) {
        // position lies between zero and getItemCount minus one. A null listener leaves the row
        // without a new click listener.
        holder.bind(data.get(position), clickListener);
    }

    @NonNull
    @Override
    public TopPerformerItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return TopPerformerItemViewHolder.create(parent);
    }
}
