/*
 * Lays out up to three cards in one RecyclerView: top player statistics, an optional ad banner,
 * and top team statistics. setContent copies the lists and phase and triggers a full rebind.
 * getItemCount counts the non-empty lists, plus one banner slot when a leaderboard exists and at
 * least one list has data. getItemViewType maps each position to a card kind based on that count.
 * Creating the banner holder stores its ad view, so the host's onPause, onResume and onDestroyView
 * calls reach it.
 */
package com.bradara.android.core.ui.statistics;

import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.bradara.android.core.R;
import com.bradara.android.core.helper.PresentedBy;
import com.bradara.android.core.helper.UiHelper;
import com.bradara.android.core.rest.model.CompetitionPhase;
import com.bradara.android.core.rest.model.TeamStatistics;
import com.bradara.android.core.rest.model.player.PlayerStatistics;
import com.bradara.android.core.ui.base.BaseViewHolder;
import com.bradara.android.core.ui.view.ad.AdViewHolder;
import com.bradara.android.core.ui.view.ad.LeaderBoard;
import com.bradara.android.core.ui.view.ad.UefaAdView;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter to display all sections in single RecyclerView
 */
class StatisticsHubAdapter extends RecyclerView.Adapter<BaseViewHolder> {
    /**
     * View type ids returned by getItemViewType; -1 is returned there when no kind fits a
     * position.
     */
    private static final int VIEW_TYPE_PLAYER = 0;
    private static final int VIEW_TYPE_TEAMS = 1;
    private static final int VIEW_TYPE_BANNER = 2;

    /**
     * Null when no ad unit was given; whether it is set decides if a banner slot is counted at
     * all.
     */
    private final LeaderBoard leaderBoard;
    /**
     * Set only when a banner holder is created, and replaced by each later one; the lifecycle
     * forwarders do nothing while it is null.
     */
    private UefaAdView adView;

    private List<PlayerStatistics> playerList = new ArrayList<>();
    private List<TeamStatistics> teamList = new ArrayList<>();
    private CompetitionPhase phase;


    /**
     * Construct from AdId
     */
    StatisticsHubAdapter(@Nullable final PresentedBy presentedBy) {
        // Both presentedBy and its ad unit id must be non-null for a banner; otherwise leaderBoard
        // stays null and getItemCount never adds a banner slot.
        if (presentedBy != null && presentedBy.getAdUnitResourceId() != null) {
            leaderBoard = LeaderBoard.create(presentedBy.getAdUnitResourceId(), presentedBy.getContentBannerPos());
        } else {
            leaderBoard = null;
        }
    }

    /**
     * Updates the player and team list data
     */
    void setContent(List<PlayerStatistics> players, List<TeamStatistics> teams,
                    CompetitionPhase phase) {
        // The adapter keeps its own lists, so later changes to the caller's lists show only after
        // the next setContent; a null argument leaves the matching list empty.
        this.playerList.clear();
        this.teamList.clear();

        if (players != null) {
            this.playerList.addAll(players);
        }
        if (teams != null) {
            this.teamList.addAll(teams);
        }

        this.phase = phase;
        // A full refresh is used because the item count and every position's view type may change
        // with the new data.
        notifyDataSetChanged();
    }


    public void onPause() {
        if (adView != null) {
            adView.onPause();
        }
    }

    public void onResume() {
        if (adView != null) {
            adView.onResume();
        }
    }

    public void onDestroyView() {
        if (adView != null) {
            adView.onDestroyView();
        }
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Player and team cards share one holder class; onBindViewHolder decides which content it
        // gets.
        switch (viewType) {
            case VIEW_TYPE_PLAYER:
            case VIEW_TYPE_TEAMS:
                return StatisticsHubViewHolder.create(parent);
            case VIEW_TYPE_BANNER:
                final AdViewHolder adViewHolder = AdViewHolder.create(parent);
                // Kept so the lifecycle forwarders can reach the banner's ad view.
                adView = adViewHolder.getAdView();
                return adViewHolder;
            default:
                // Unknown types, including -1 from getItemViewType, produce no holder.
                return null;
        }
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        // The holder class picks the branch; for the shared card class the view type is recomputed
        // from the position to choose players or teams.
        if (holder instanceof StatisticsHubViewHolder) {
            final int viewType = getItemViewType(position);
            if (viewType == VIEW_TYPE_PLAYER) {
                ((StatisticsHubViewHolder) holder).bindTopPlayers(playerList, phase);
            } else {
                ((StatisticsHubViewHolder) holder).bindTopTeams(teamList, phase);
            }
        } else if (holder instanceof AdViewHolder) {
            ((AdViewHolder) holder).displayAd(leaderBoard);
        }

        // ensure same margin between cards in different places on screen
        UiHelper.adjustPaddingBasedOnPosition(holder.itemView, position, getItemCount(), R.dimen.card_half_margin);
    }

    @Override
    public int getItemViewType(int position) {
        final int adViewType = VIEW_TYPE_BANNER;

        // depending on position, different card types are shown (position null possible if data are different sized empty
        // --> can happen if data change slowly)
        if (leaderBoard != null) {
            // With a banner and both lists non-empty the count is 3: players at 0, banner at 1,
            // teams at 2.
            if (getItemCount() == 3) {
                int viewType;
                switch (position) {
                    case 0:
                        viewType = VIEW_TYPE_PLAYER;
                        break;
                    case 1:
                        viewType = adViewType;
                        break;
                    case 2:
                        viewType = VIEW_TYPE_TEAMS;
                        break;
                    default:
                        viewType = -1;

                }
                return viewType;
            } else if (getItemCount() == 2) {
                // A count of 2 with a banner means exactly one list has data: that list goes at 0
                // and the banner at 1. If both lists are empty, the break leads to -1.
                switch (position) {
                    case 0:
                        if (!playerList.isEmpty()) {
                            // player stats available: show them at top
                            return VIEW_TYPE_PLAYER;
                        } else if (!teamList.isEmpty()) {
                            // no player stats available; teams are shown in first position
                            return VIEW_TYPE_TEAMS;
                        }
                        break;
                    default:
                        return adViewType;
                }
            }
        } else {
            // Without a banner, a count of 2 means both lists have data, with players first.
            if (getItemCount() == 2) {
                switch (position) {
                    case 0:
                        return VIEW_TYPE_PLAYER;
                    case 1:
                        return VIEW_TYPE_TEAMS;
                    default:
                        break;
                }
            }
            // Count of 1, or an unmatched position: whichever list has data is shown, preferring
            // players.
            if (!playerList.isEmpty()) {
                // player stats available: show them at top
                return VIEW_TYPE_PLAYER;
            } else if (!teamList.isEmpty()) {
                // no player stats available; teams are shown in first position
                return VIEW_TYPE_TEAMS;
            }
        }
        return -1;
    }

    @Override
    public int getItemCount() {
        // Example: 5 players, no teams, leaderBoard set gives 1 + 0 + 1 = 2. With no data the
        // count stays 0, so a banner is never shown on its own.
        int count = 0;
        if (!playerList.isEmpty()) count++;
        if (!teamList.isEmpty()) count++;
        if (leaderBoard != null && count > 0) count++;
        return count;
    }
}
