/*
 * Extends the match list adapter with one standings card for a single group at position 0,
 * followed by the rows the parent adapter supplies. Until setStandings provides a group the list
 * is empty, matches included. Pause and resume go to the parent and also detach or attach the
 * card's standings view.
 */
package com.bradara.android.core.ui.standings;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bradara.android.core.base.UefaCoreConfiguration;
import com.bradara.android.core.rest.model.GroupStandings;
import com.bradara.android.core.ui.adapter.MatchWrapperAdapter;
import com.bradara.android.core.ui.base.BaseViewHolder;

public class StandingsDetailAdapter extends MatchWrapperAdapter {

    /**
     * Must not collide with view types returned by the parent, since getItemViewType and
     * onCreateViewHolder route on it first.
     */
    public static final int VIEW_TYPE_STANDING = 9991;

    public final boolean displayRankingPosition;
    public GroupStandings groupStandings;

    public StandingsDetailAdapter(@NonNull final Context context, final boolean displayRankingPosition) {
        super(context, UefaCoreConfiguration.get().getCurrentCompetition(), true);
        setDisplayMatchDayHeader(true);
        // Pairs with the +1 in getItemCount: one item ahead of the parent's rows is the standings
        // card.
        setItemOffset(1);
        this.displayRankingPosition = displayRankingPosition;
    }

    @Override
    public int getItemCount() {
        // Without standings nothing is shown, even when the parent has match rows.
        if (groupStandings == null) {
            return 0;
        }
        // Example: 6 rows from the parent give 7 items.
        return super.getItemCount() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        if (position == getStandingsPosition()) {
            return VIEW_TYPE_STANDING;
        }
        return super.getItemViewType(position);
    }

    private int getStandingsPosition() {
        return 0;
    }

    public void onPause(@NonNull RecyclerView recyclerView) {
        onPause();

        final RecyclerView.ViewHolder holder = recyclerView.findViewHolderForAdapterPosition(getStandingsPosition());
        // instanceof also rejects the null returned when the card is not laid out.
        if (holder instanceof StandingsCardViewHolder) {
            ((StandingsCardViewHolder) holder).getStandingsView().onDetachedFromWindow();
        }
    }

    public void onResume(@NonNull RecyclerView recyclerView, @Nullable LinearLayoutManager layoutManager) {
        onResume(layoutManager);

        final RecyclerView.ViewHolder holder = recyclerView.findViewHolderForAdapterPosition(getStandingsPosition());
        if (holder instanceof StandingsCardViewHolder) {
            ((StandingsCardViewHolder) holder).getStandingsView().onAttachedToWindow();
        }
    }

    public void setStandings(GroupStandings groupStandings) {
        this.groupStandings = groupStandings;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        if (getItemViewType(position) == VIEW_TYPE_STANDING) {
            ((StandingsCardViewHolder) holder).bind(groupStandings);
        } else {
            super.onBindViewHolder(holder, position);
        }
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == VIEW_TYPE_STANDING) {
            // The detail card has no click action and its bottom link opens the legend; unlike the
            // all-standings list it passes no group-name rule.
            return StandingsCardViewHolder.create(parent, StandingsCardViewHolder.StandingsCardClickAction.NO_ACTION, StandingsView.BottomLinkAction.LEGEND, displayRankingPosition);
        }

        return super.onCreateViewHolder(parent, viewType);
    }
}
