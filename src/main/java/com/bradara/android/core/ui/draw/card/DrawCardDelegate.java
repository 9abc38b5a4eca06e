/*
 * Adapter delegate that claims every list item that is a DrawWrapper and creates
 * DrawCardViewHolder instances in the display mode fixed at construction. On bind it shows the
 * draw on the holder and adjusts the card padding from the item's position in the list.
 */
package com.bradara.android.core.ui.draw.card;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.hannesdorfmann.adapterdelegates3.AdapterDelegate;
import com.bradara.android.core.R;
import com.bradara.android.core.helper.DrawWrapper;
import com.bradara.android.core.helper.UiHelper;

import java.util.List;

public class DrawCardDelegate extends AdapterDelegate<List<Object>> {

    /**
     * Passed to every holder this delegate creates. True lets finished draws without live
     * commentary use the big result layout.
     */
    public final boolean bigResultsDisplay;

    public DrawCardDelegate(boolean bigResultsDisplay) {
        this.bigResultsDisplay = bigResultsDisplay;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        return DrawCardViewHolder.create(parent, bigResultsDisplay);
    }

    @Override
    public boolean isForViewType(@NonNull List<Object> items, int position) {
        return items.get(position) instanceof DrawWrapper;
    }

    @Override
    public void onBindViewHolder(@NonNull List<Object> items, int position, @NonNull RecyclerView.ViewHolder holder, @NonNull List<Object> payloads) {
        // Both casts rely on isForViewType having routed only DrawWrapper items here and on
        // onCreateViewHolder having created a DrawCardViewHolder.
        DrawWrapper drawWrapper = (DrawWrapper) items.get(position);
        DrawCardViewHolder viewHolder = (DrawCardViewHolder) holder;
        viewHolder.displayDrawWrapper(drawWrapper);

        // Padding depends on both position and list size, so it is recomputed on every bind.
        // Payloads are ignored, so every bind is a full rebind.
        UiHelper.adjustPaddingBasedOnPosition(holder.itemView, position, items.size(), R.dimen.card_half_margin);
    }
}
