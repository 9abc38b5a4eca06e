/*
 * Lets a delegating RecyclerView adapter show DrawWrapper items as draw cards. It claims any
 * position that holds a DrawWrapper and creates the card holder. On bind it hands the wrapper to
 * the holder and then adjusts the card's padding from its position in the list.
 */
package com.bradara.ucl.ui.draw;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.hannesdorfmann.adapterdelegates2.AdapterDelegate;
import com.bradara.ucl.R;
import com.bradara.ucl.rest.helper.DrawWrapper;
import com.bradara.ucl.ui.card.DrawCardViewHolder;
import com.bradara.ucl.ui.helper.UiHelper;

import java.util.List;

public class DrawCardDelegate implements AdapterDelegate<List<Object>> {

    @Override
    public boolean isForViewType(@NonNull List<Object> items, int position) {

        return items.get(position) instanceof DrawWrapper;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent) {

        return DrawCardViewHolder.create(parent, false);
    }

    @Override
    public void onBindViewHolder(@NonNull List<Object> items, int position, @NonNull RecyclerView.ViewHolder viewHolder) {

        ((DrawCardViewHolder) viewHolder).displayDrawWrapper((DrawWrapper) items.get(position));
        // Padding depends on both the position and items.size(), so it is set again on every bind,
        // because a recycled view can land at a different position.
        UiHelper.adjustPaddingBasedOnPosition(viewHolder.itemView,
                position,
                items.size(),
                R.dimen.card_half_margin);
    }
}
