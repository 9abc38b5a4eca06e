/*
 * Delegation adapter whose items can be replaced with a full refresh or edited in place through
 * AdapterAnimator to animate the change.
 */
package com.bradara.ucl.ui.adapter;

import com.hannesdorfmann.adapterdelegates2.AbsDelegationAdapter;

import java.util.ArrayList;
import java.util.List;

public abstract class AnimatedDelegationAdapter<T> extends AbsDelegationAdapter<List<T>> {

    @Override
    public void setItems(List<T> items) {
        super.setItems(items);
        notifyDataSetChanged();
    }

    public void setItemsAnimated(List<T> newItemList) {
        if (items == null) {
            items = new ArrayList<>();
        }

        // A null newItemList makes the animator return early, leaving items unchanged.
        AdapterAnimator.updateItemListAnimated(this, items, newItemList);
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }
}
