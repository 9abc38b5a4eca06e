/*
 * Base RecyclerView adapter for paged lists. It keeps items de-duplicated by order id and sorted,
 * and can append one footer row whose retry state comes from showTryAgain. showFooter is 0 or 1
 * and is added straight to the item count, so the footer sits at position itemList.size().
 */
package com.bradara.ucl.ui.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.bradara.android.core.rest.Pageable;
import com.bradara.android.core.ui.matchdetail.liveblog.FooterViewHolder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public abstract class PaginationAdapter<T extends Pageable> extends RecyclerView.Adapter {

    public static final int VIEW_TYPE_FOOTER = 9000;

    public final List<T> itemList = new ArrayList<>();
    public final List<String> itemOrderIdList = new ArrayList<>();
    public boolean isOnDarkBackground = false;

    // 0 by default, so the footer stays hidden
    public int showFooter = 0;
    public boolean showTryAgain = false;
    public FooterViewHolder.OnRetryClickListener onRetryClickListener;

    public int getFirstItemPosition() {
        return 0;
    }

    public void clearItemList() {
        itemOrderIdList.clear();
        itemList.clear();
    }

    public void setOnRetryClickListener(FooterViewHolder.OnRetryClickListener onRetryClickListener) {
        this.onRetryClickListener = onRetryClickListener;
    }

    public void setShowFooterTryAgain(boolean showTryAgain) {
        this.showTryAgain = showTryAgain;
        notifyDataSetChanged();
    }

    /**
     * Hiding the footer also clears the retry state, so showing it again starts without a retry
     * prompt.
     */
    public void setShowFooter(boolean showFooter) {
        if (showFooter) {
            this.showFooter = 1;
        } else {
            this.showFooter = 0;
            this.showTryAgain = false;
        }

        // refresh view
        notifyDataSetChanged();
    }

    public boolean getShowFooter() {
        return (this.showFooter == 1);
    }

    /**
     * With no items the footer is hidden too; for 3 items and showFooter 1 the count is 4, with
     * the footer at position 3.
     */
    @Override public int getItemCount() {
        if (itemList.isEmpty())
            return 0;
        else
            return itemList.size() + showFooter;
    }

    public String getLastOrderId() {
        // Reads the last item, which after setItemList's sort is the greatest in the items'
        // natural order; an empty list throws IndexOutOfBoundsException.
        return itemList.get(-1 + itemList.size()).getOrderId();
    }

    public boolean isItemViewTypeFooter(int position) {
        return (showFooter == 1 && itemList.size() == position);
    }

    @Override public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof FooterViewHolder) {
            ((FooterViewHolder) holder).display(showTryAgain, onRetryClickListener, isOnDarkBackground);
        }
    }

    /**
     * Appends rather than replaces: items whose order id was already seen are skipped, and a null
     * list is ignored, so call clearItemList first to start over.
     */
    public void setItemList(List<T> requestLogs) {
        if (requestLogs != null) {
            for (T itemPojo : requestLogs) {
                String orderId = itemPojo.getOrderId();

                if (!itemOrderIdList.contains(orderId)) {
                    itemOrderIdList.add(orderId);
                    itemList.add(itemPojo);
                }
            }

            // Sorting can shift the positions of existing items when a page arrives, which is why
            // the whole set is refreshed.
            Collections.sort(itemList);
            notifyDataSetChanged();
        }
    }
}
