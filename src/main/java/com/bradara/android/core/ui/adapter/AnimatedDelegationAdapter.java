package com.bradara.android.core.ui.adapter;

import com.bradara.ucl.ui.adapter.AdapterAnimator;
import com.hannesdorfmann.adapterdelegates3.AbsDelegationAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * A delegation adapter over a list whose changes can be shown item by item (removed, added, moved).
 */
public abstract class AnimatedDelegationAdapter<T> extends AbsDelegationAdapter<List<T>> {

    @Override
    public void setItems(List<T> items) {
        super.setItems(items);
        notifyDataSetChanged();
    }

    /**
     * Mutates items in place to match newItemList; newItemList itself is never stored.
     */
    public void setItemsAnimated(List<T> newItemList) {
        if (items == null) {
            items = new ArrayList<>();
        }

        AdapterAnimator.updateItemListAnimated(this, items, newItemList);
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }
}
