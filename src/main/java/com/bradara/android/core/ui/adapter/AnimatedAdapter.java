/*
 * Holds the adapter's items in its own list. setItemList replaces them and redraws everything,
 * while setItemListAnimated passes the old and new lists to AdapterAnimator and then keeps the new
 * list.
 */
package com.bradara.android.core.ui.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.bradara.ucl.ui.adapter.AdapterAnimator;

import java.util.ArrayList;
import java.util.List;

/**
 * An adapter over a list whose changes can be shown item by item (removed, added, moved).
 */
public abstract class AnimatedAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    protected List<T> itemList = new ArrayList<>();

    @Override
    public int getItemCount() {
        return itemList.size();
    }

    protected void setItemList(List<T> itemList) {
        if (itemList != null) {
            this.itemList = new ArrayList<>(itemList);
        } else {
            this.itemList = new ArrayList<>();
        }
        notifyDataSetChanged();
    }

    protected void setItemListAnimated(List<T> newItemList) {
        // The animator gets a copy of the old items, not itemList itself.
        List<T> currentList = new ArrayList<>(itemList);

        AdapterAnimator.updateItemListAnimated(this, currentList, newItemList);

        // Unlike setItemList, this keeps the given list itself rather than a copy.
        this.itemList = newItemList;
    }
}
