/*
 * Plugs the matches-played card into an adapter-delegates list. Items that are
 * MatchesPlayedCardViewModel instances get a holder inflated by MatchesPlayedCardViewHolder.create
 * and are bound through display. Their contents are cleared when RecyclerView recycles the holder.
 */
package com.bradara.android.core.ui.card.matchesplayed;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.hannesdorfmann.adapterdelegates3.AbsListItemAdapterDelegate;

import java.util.List;

public class MatchesPlayedCardDelegate extends AbsListItemAdapterDelegate<MatchesPlayedCardViewModel, Object, MatchesPlayedCardViewHolder> {
    @Override
    public boolean isForViewType(@NonNull Object item, @NonNull List<Object> items, int position) {
        return item instanceof MatchesPlayedCardViewModel;
    }

    @Override
    public void onViewRecycled(@NonNull RecyclerView.ViewHolder holder) {
        // The cast holds because this delegate only creates MatchesPlayedCardViewHolder instances.
        // Clearing texts and charts here keeps the next bound item from showing old data.
        super.onViewRecycled(holder);
        ((MatchesPlayedCardViewHolder) holder).onViewRecycled();
    }

    @Override
    public void onBindViewHolder(@NonNull MatchesPlayedCardViewModel item, @NonNull MatchesPlayedCardViewHolder viewHolder, @NonNull List<Object> payloads) {
        // Payloads are ignored, so every bind redraws the whole card.
        viewHolder.display(item);
    }

    @NonNull
    @Override
    public MatchesPlayedCardViewHolder onCreateViewHolder(@NonNull ViewGroup parent) {
        return MatchesPlayedCardViewHolder.create(parent);
    }
}
