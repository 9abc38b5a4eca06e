/*
 * Base adapter for a hub list of content items that places one leaderboard ad into the list.
 * setContentList copies the given list, reinserts the ad from getAdvertising at
 * getAdvertisingPosition and refreshes every row. Only the leaderboard view type is created and
 * bound here. The ad view from the most recently created leaderboard holder is kept so that the
 * host's onResume, onPause and onDestroyView calls reach it. Items can be removed by position or
 * by view type.
 */
package com.bradara.ucl.ui.adapter;

import androidx.recyclerview.widget.RecyclerView;
import android.view.ViewGroup;

import com.bradara.ucl.ui.base.BaseViewHolder;
import com.bradara.ucl.ui.interfaces.ContentItem;
import com.bradara.ucl.ui.interfaces.ContentItemViewType;
import com.bradara.ucl.ui.playeroftheweek.PotwItemViewType;
import com.bradara.ucl.ui.view.ad.AdViewHolder;
import com.bradara.ucl.ui.view.ad.LeaderBoard;
import com.bradara.ucl.ui.view.ad.UefaAdView;

import timber.log.Timber;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseHubAdapter<T extends ContentItem> extends RecyclerView.Adapter<BaseViewHolder> {

    public enum LeaderboardViewType implements ContentItemViewType {
        LEADERBOARD
    }

    /**
     * Holds the leaderboard item once setContentList has run; getContentList hands out this same
     * list.
     */
    protected List<T> contentList = new ArrayList<>();
    /**
     * The only view type this class maps; every other item reports -1.
     */
    private static final int VIEW_TYPE_LEADERBOARD = 0;
    private UefaAdView adView;

    protected abstract int getAdvertisingPosition();

    protected abstract T getAdvertising();

    public void setContentList(List<T> contentList) {
        // Throws on null; the copy keeps the caller's list free of the inserted ad.
        this.contentList = new ArrayList<>(contentList);
        addLeaderBoard();
        notifyDataSetChanged();
    }

    public List<T> getContentList () {
        return contentList;
    }

    public void removeItem(int position) {
        // An index outside the list is logged instead of thrown.
        try {
            contentList.remove(position);
            notifyItemRemoved(position);
        } catch (IndexOutOfBoundsException exception) {
            Timber.e("Item at position %s does not exist.", position);
        }
    }

    public void removeItem(ContentItemViewType itemViewType) {
        int index = indexOf(itemViewType);
        if (index > -1) {
            contentList.remove(index);
            notifyItemRemoved(index);
        } else {
            Timber.e("Could not find the item %s in content list", itemViewType);
        }
    }

    /**
     * Compares view types by reference and returns the first match, or -1 when nothing matches.
     */
    public int indexOf(ContentItemViewType type) {
        for (int i = 0; i < contentList.size(); i++) {
            if (contentList.get(i).getViewType() != null && contentList.get(i).getViewType() == type) {
                return i;
            }
        }
        return -1;
    }

    public void onResume() {
        if (adView != null) adView.onResume();
    }

    public void onPause() {
        if (adView != null) adView.onPause();
    }

    public void onDestroyView() {
        if (adView != null) adView.onDestroyView();
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        AdViewHolder holder = null;
        if (viewType == VIEW_TYPE_LEADERBOARD) {
            holder = AdViewHolder.create(parent);
            // Kept for the lifecycle calls below; any other viewType yields a null holder here.
            adView = holder.getAdView();
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        if (holder instanceof AdViewHolder) {
            ((AdViewHolder) holder).displayAd((LeaderBoard) contentList.get(position));
        }
    }

    @Override
    public void onViewRecycled(BaseViewHolder holder) {
        holder.onViewRecycled();
    }

    @Override
    public int getItemCount() {
        return contentList.size();
    }

    @Override
    public int getItemViewType(int position) {
        if (contentList.get(position).getViewType() == LeaderboardViewType.LEADERBOARD) {
            return VIEW_TYPE_LEADERBOARD;
        }

        return -1;
    }

    /**
     * Drops any leaderboard already present, then inserts getAdvertising's item at
     * getAdvertisingPosition, one step further on if the rules card comes before that spot.
     * Nothing is inserted unless the position is at least 0 and the item is a LeaderBoard.
     * Example: [R, X, Y] with R as the rules card and position 1 gives [R, X, Ad, Y], while [X, R,
     * Y] gives [X, Ad, R, Y]. A position past the end appends the ad.
     */
    private void addLeaderBoard() {
        int leaderBoardPosition = -1;
        int notificationPosition = -1;

        for (T item : contentList) {
            if (item instanceof LeaderBoard) {
                leaderBoardPosition = contentList.indexOf(item);
            } else if (item.getViewType() == PotwItemViewType.RULES_CARD) {
                notificationPosition = contentList.indexOf(item);
            }
        }

        if (leaderBoardPosition != -1) {
            contentList.remove(leaderBoardPosition);
            // Removing a leaderboard ahead of the rules card moves that card back one index.
            if (leaderBoardPosition < notificationPosition) notificationPosition--;
        }
        int index = getAdvertisingPosition();
        leaderBoardPosition = index;
        T leaderBoard = getAdvertising();

        if (leaderBoardPosition > -1 && leaderBoard != null && leaderBoard instanceof LeaderBoard) {
            // Shift the ad behind the rules card if that card comes before it
            if (notificationPosition != -1 && notificationPosition < leaderBoardPosition) {
                leaderBoardPosition = leaderBoardPosition + 1;
            }

            if(contentList.size() >= leaderBoardPosition) {
                contentList.add(leaderBoardPosition, leaderBoard);
            } else {
                contentList.add(contentList.size(), leaderBoard);
            }
        }
    }
}
