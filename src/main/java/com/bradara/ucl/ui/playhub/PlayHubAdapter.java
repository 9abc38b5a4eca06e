/*
 * Fits PlayHubItem cards into a two-column grid: PlayHubViewHolder inflates and fills each card,
 * and the adapter sets the card's margins from its position so the gaps are even. setItemList
 * replaces the whole list and redraws every row.
 */
package com.bradara.ucl.ui.playhub;

import android.content.res.Resources;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.bradara.ucl.R;

import java.util.ArrayList;
import java.util.List;

public class PlayHubAdapter extends RecyclerView.Adapter<PlayHubViewHolder> {

    /**
     * Must match the fragment's GridLayoutManager span count, because the margin math assumes each
     * card takes one column.
     */
    public static final int MAX_SPAN_COUNT = 2;

    private List<PlayHubItem> itemList = new ArrayList<>();

    /**
     * Keeps the caller's list reference, which must not be null because getItemCount reads its
     * size.
     */
    public void setItemList(List<PlayHubItem> itemList) {
        this.itemList = itemList;
        notifyDataSetChanged();
    }

    @Override
    public PlayHubViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return PlayHubViewHolder.create(parent);
    }

    @Override
    public void onBindViewHolder(PlayHubViewHolder viewHolder, int position) {
        viewHolder.displayPlayHubItem(itemList.get(position));

        Resources resources = viewHolder.itemView.getContext().getResources();

        int cardMargin = resources.getDimensionPixelSize(R.dimen.card_half_margin);

        // The cast only works if cardView is the item's root view, a direct child of the
        // RecyclerView.
        RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) viewHolder.cardView.getLayoutParams();

        //Set left & right margins
        if ((position + 1) % MAX_SPAN_COUNT == 0) {
            lp.leftMargin = cardMargin;
            lp.rightMargin = 0;
        } else {
            lp.leftMargin = 0;
            lp.rightMargin = cardMargin;
        }

        //Set top & bottom margins
        if (position < MAX_SPAN_COUNT) {
            lp.topMargin = cardMargin * 2;
            lp.bottomMargin = cardMargin;
        } else {
            lp.topMargin = cardMargin;
            lp.bottomMargin = cardMargin;
        }
    }

    @Override
    public int getItemCount() {
        return itemList.size();
    }
}
