/*
 * Feeds a RecyclerView with up to three cards: a top-players card, a top-teams card and, when
 * leaderBoard is set, an advertisement banner. setContent replaces both lists and the phase.
 * getItemCount derives the row count from which lists are non-empty, and getItemViewType maps each
 * position to a card type from that count. The banner's view is kept so the lifecycle calls from
 * the owning fragment can be forwarded to it.
 */
package com.bradara.ucl.ui.statistics;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.bradara.ucl.R;
import com.bradara.ucl.rest.model.CompetitionPhase;
import com.bradara.ucl.rest.model.PlayerStatistics;
import com.bradara.ucl.rest.model.TeamStatistics;
import com.bradara.android.core.ui.base.BaseViewHolder;
import com.bradara.ucl.ui.helper.UiHelper;
import com.bradara.ucl.ui.view.ad.AdViewHolder;
import com.bradara.ucl.ui.view.ad.LeaderBoard;
import com.bradara.ucl.ui.view.ad.UefaAdView;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter for the statistics hub view. The {@link #VIEW_TYPE_PLAYER}, {@link #VIEW_TYPE_TEAMS}
 * and (the optional) {@link #VIEW_TYPE_BANNER} view type are supported positions in this list.
 */
public class StatisticsHubAdapter extends RecyclerView.a_2<BaseViewHolder> {

    private static final int VIEW_TYPE_PLAYER = 0;
    private static final int VIEW_TYPE_TEAMS = 1;
    private static final int VIEW_TYPE_BANNER = 2;

    /**
     * Leader board to display. Set to {@code null} to hide.
     */
    private final LeaderBoard leaderBoard = null;

    /**
     * Both lists belong to the adapter and are only refilled in place by setContent; an empty list
     * means its card is not shown.
     */
    private List<PlayerStatistics> playerList = new ArrayList<>();
    private List<TeamStatistics> teamList = new ArrayList<>();
    private CompetitionPhase phase;

    /**
     * Set when a banner holder is created; only the most recently created banner view receives the
     * lifecycle calls.
     */
    private UefaAdView adView;

    public void setContent(List<PlayerStatistics> playerList, List<TeamStatistics> teamList,
                           CompetitionPhase phase) {
        this.playerList.clear();
        this.teamList.clear();
        // Incoming lists are copied into the adapter's own lists, and a null argument leaves that
        // list empty.
        if (playerList != null) this.playerList.addAll(playerList);
        if (teamList != null) this.teamList.addAll(teamList);
        this.phase = phase;

        notifyDataSetChanged();
    }

    /**
     * Pauses any advertisement.
     *
     * @see UefaAdView#onPause()
     */
    public void onPause() {
        if (adView != null) adView.onPause();
    }

    /**
     * Resumes any advertisement.
     *
     * @see UefaAdView#onResume()
     */
    public void onResume() {
        if (adView != null) adView.onResume();
    }

    /**
     * Destroys any advertisement.
     *
     * @see UefaAdView#onDestroyView()
     */
    public void onDestroyView() {
        if (adView != null) adView.onDestroyView();
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseViewHolder viewHolder = null;

        // Players and teams use the same holder class, and onBindViewHolder decides which content
        // it gets. An unknown view type returns null.
        switch (viewType) {
            case VIEW_TYPE_PLAYER:
            case VIEW_TYPE_TEAMS:
                viewHolder = StatisticsHubViewHolder.create(parent);
                break;
            case VIEW_TYPE_BANNER:
                AdViewHolder adViewHolder = AdViewHolder.create(parent);
                viewHolder = adViewHolder;
                adView = adViewHolder.getAdView();
                break;
            default:
                break;
        }

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        if (holder instanceof StatisticsHubViewHolder) {
            // The view type is recomputed from the position because both card kinds share
            // StatisticsHubViewHolder.
            if (getItemViewType(position) == VIEW_TYPE_PLAYER) {
                ((StatisticsHubViewHolder) holder).bindTopPlayers(playerList, phase);
            } else {
                ((StatisticsHubViewHolder) holder).bindTopTeams(teamList, phase);
            }
        } else if (holder instanceof AdViewHolder) {
            ((AdViewHolder) holder).displayAd(leaderBoard);
        }

        // Padding is adjusted for every row, using the position and total count with the half card
        // margin dimension.
        UiHelper.adjustPaddingBasedOnPosition(holder.itemView, position, getItemCount(),
                R.dimen.card_half_margin);
    }

    @Override
    public int getItemViewType(int position) {
        int viewType = -1;

        if (leaderBoard != null) {
            // With a banner and both lists, the banner sits between them: players at 0, banner at
            // 1, teams at 2.
            if (getItemCount() == 3) {
                switch (position) {
                    case 0:
                        viewType = VIEW_TYPE_PLAYER;
                        break;
                    case 1:
                        viewType = VIEW_TYPE_BANNER;
                        break;
                    case 2:
                        viewType = VIEW_TYPE_TEAMS;
                        break;
                }
            } else if (getItemCount() == 2) {
                // With a banner and one list, position 0 is whichever list has content and
                // position 1 is the banner.
                if (position == 0) {
                    if (!playerList.isEmpty()) {
                        viewType = VIEW_TYPE_PLAYER;
                    } else if (!teamList.isEmpty()) {
                        viewType = VIEW_TYPE_TEAMS;
                    }
                } else {
                    viewType = VIEW_TYPE_BANNER;
                }
            }
        } else {
            if (getItemCount() == 2) {
                switch (position) {
                    case 0:
                        viewType = VIEW_TYPE_PLAYER;
                        break;
                    case 1:
                        viewType = VIEW_TYPE_TEAMS;
                        break;
                }
            }
            // With one card only, for example no players and three teams, the count is 1, the
            // switch is skipped and this fallback yields VIEW_TYPE_TEAMS.
            if (viewType == -1) {
                if (!playerList.isEmpty()) {
                    viewType = VIEW_TYPE_PLAYER;
                } else if (!teamList.isEmpty()) {
                    viewType = VIEW_TYPE_TEAMS;
                }
            }
        }

        return viewType;
    }

    @Override
    public int getItemCount() {
        int count = 0;

        if (!playerList.isEmpty()) count++;
        if (!teamList.isEmpty()) count++;
        // The banner is counted only when at least one statistics card exists, so with a leader
        // board the count is 0, 2 or 3.
        if (leaderBoard != null && count > 0) count++;

        return count;
    }
}
