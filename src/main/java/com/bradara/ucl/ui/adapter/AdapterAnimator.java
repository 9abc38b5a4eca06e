/*
 * Brings a mutable list into line with a target list in place, notifying the RecyclerView adapter
 * of each removal, insertion and move so the changes animate. The three passes must run in this
 * order: removals, then additions, then moves, each matching items by equals. Example: current
 * [A,B,C] and new [C,A,D] removes B at 1, inserts D at 2, then moves A from 0 to 1, ending as
 * [C,A,D].
 */
package com.bradara.ucl.ui.adapter;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public class AdapterAnimator {

    public static <T> void updateItemListAnimated(RecyclerView.Adapter<?> adapter, List<T> currentList, List<T> newList) {
        if (adapter == null || currentList == null || newList == null) return;
        if (currentList.size() == 0 && newList.size() == 0) return;

        // Remove all items, that are in current list but not in new list
        applyAndAnimateRemovals(adapter, currentList, newList);

        // Add all items, that are in new list but not in current list
        applyAndAnimateAdditions(adapter, currentList, newList);

        // Move items, that have changed their position from current list to new list
        applyAndAnimateMovedItems(adapter, currentList, newList);
    }

    private static <T> void applyAndAnimateRemovals(RecyclerView.Adapter<?> adapter, List<T> currentList, List<T> newList) {
        // Walks backwards so that removing index i never shifts an index still to be visited.
        for (int i = currentList.size() - 1; i >= 0; i--) {
            final T model = currentList.get(i);
            if (!newList.contains(model)) {
                currentList.remove(i);
                adapter.notifyItemRemoved(i);
            }
        }
    }

    private static <T> void applyAndAnimateAdditions(RecyclerView.Adapter<?> adapter, List<T> currentList, List<T> newList) {
        for (int i = 0, count = newList.size(); i < count; i++) {
            final T model = newList.get(i);
            if (!currentList.contains(model)) {
                currentList.add(i, model);
                adapter.notifyItemInserted(i);
            }
        }
    }

    private static <T> void applyAndAnimateMovedItems(RecyclerView.Adapter<?> adapter, List<T> currentList, List<T> newList) {
        // For lists without duplicates, running from the end keeps positions after toPosition,
        // which already match, from shifting.
        for (int toPosition = newList.size() - 1; toPosition >= 0; toPosition--) {
            final T model = newList.get(toPosition);
            final int fromPosition = currentList.indexOf(model);
            if (fromPosition >= 0 && fromPosition != toPosition) {
                currentList.add(toPosition, currentList.remove(fromPosition));
                adapter.notifyItemMoved(fromPosition, toPosition);
            }
        }
    }

}
