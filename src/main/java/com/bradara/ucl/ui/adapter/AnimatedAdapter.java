/*
 * Base RecyclerView adapter holding its rows in itemList, which it can replace outright with a
 * full refresh or change step by step through AdapterAnimator so the changes animate.
 */
package com.bradara.ucl.ui.adapter;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class AnimatedAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    protected List<T> itemList = new ArrayList<>();

    @Override
    public int getItemCount() {
        return itemList.size();
    }

    protected void setItemList(List<T> itemList) {
        if (itemList != null) {
            // Copying keeps later changes to the caller's list out of the adapter.
            this.itemList = new ArrayList<>(itemList);
        } else {
            this.itemList = new ArrayList<>();
        }
        notifyDataSetChanged();
    }

    protected void setItemListAnimated(List<T> newItemList) {
        // Null gives an empty list, so the current items are animated out.
        if (newItemList == null) {
            newItemList = new ArrayList<>();
        }
        // AdapterAnimator edits this copy; afterwards itemList is newItemList itself, not a copy.
        List<T> currentList = new ArrayList<>(itemList);

        AdapterAnimator.updateItemListAnimated(this, currentList, newItemList);

        this.itemList = newItemList;
    }
}
