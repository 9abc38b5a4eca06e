/*
 * Shows a player's statistics for one competition phase as a list whose first row is always a
 * phase selector, followed by one card per PlayerStatsListItem. setData supplies the phase, the
 * availability flag and the items, then refreshes the whole list. getItemViewType and
 * onCreateViewHolder agree on the view type: each card uses the ordinal of its item type, and the
 * selector uses a reserved value. onBindViewHolder hands each card its statistics, plus a
 * field-position legend for some cards. Nothing is shown until setData has been called with a
 * non-null phase.
 */
package com.bradara.android.core.ui.player.stats;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.recyclerview.widget.RecyclerView;

import com.bradara.android.core.R;
import com.bradara.android.core.component.data.CompetitionPhaseModel;
import com.bradara.android.core.helper.UiHelper;
import com.bradara.android.core.rest.model.player.Player;
import com.bradara.android.core.rest.model.player.PlayerStatistic;
import com.bradara.android.core.rest.model.player.PrimaryFieldPosition;
import com.bradara.android.core.rest.model.team.TeamTeaser;
import com.bradara.android.core.ui.adapter.PhaseSpinnerAdapter;
import com.bradara.android.core.ui.base.BaseStatsFragment;
import com.bradara.android.core.ui.base.BaseViewHolder;
import com.bradara.android.core.ui.club.stats.viewholder.AttemptsStatsViewHolder;
import com.bradara.android.core.ui.club.stats.viewholder.DisciplinaryStatsViewHolder;
import com.bradara.android.core.ui.club.stats.viewholder.PassesStatsViewHolder;

import java.util.ArrayList;
import java.util.List;

public class PlayerStatsAdapter extends RecyclerView.Adapter<BaseViewHolder> {

    /**
     * Integer.MAX_VALUE keeps the selector's view type apart from the enum ordinals used for the
     * cards, which are small non-negative numbers.
     */
    public static final int VIEW_TYPE_PHASE_SELECTOR = Integer.MAX_VALUE;
    public final Player player;
    public final TeamTeaser teamTeaser;
    public final PhaseSpinnerAdapter.PhaseChangeListener phaseChangeListener;
    /**
     * Holds only the statistic cards, not the selector, so adapter position p reads itemList index
     * p - 1.
     */
    public final List<PlayerStatsListItem> itemList = new ArrayList<>();
    /**
     * Stays null until setData gives a phase, and getItemCount returns 0 while it is null.
     */
    public CompetitionPhaseModel phase;
    public BaseStatsFragment.StatsAvailability statsAvailability;

    public PlayerStatsAdapter(Player player, TeamTeaser teamTeaser, PhaseSpinnerAdapter.PhaseChangeListener phaseChangeListener) {
        this.player = player;
        this.teamTeaser = teamTeaser;
        this.phaseChangeListener = phaseChangeListener;
    }

    /**
     * Picks the legend text for the average that matches the player's field position. A null
     * position, or a value with no case here, falls back to R.string.do_not_crash_empty.
     */
    @StringRes
    private int getStatsAverageLegendStringRes(@Nullable PrimaryFieldPosition fieldPosition) {
        if (fieldPosition != null) {
            switch (fieldPosition) {
                case GOALKEEPER:
                    return R.string.core_lib_player_stats_goalkeeper_average;
                case MIDFIELDER:
                    return R.string.core_lib_player_stats_midfielder_average;
                case FORWARD:
                    return R.string.core_lib_player_stats_forward_average;
                case DEFENDER:
                    return R.string.core_lib_player_stats_defender_average;
                default:
                    break;
            }
        }
        return R.string.do_not_crash_empty;
    }

    @Override
    public int getItemCount() {
        // With a phase and 3 items the count is 4: the selector plus three cards. With a phase and
        // an empty list the count is 1, so only the selector shows.
        return (phase == null) ? 0 : (itemList.size() + 1);
    }

    @Override
    public int getItemViewType(int position) {
        // For example, position 2 reads itemList.get(1) and returns the ordinal of its type, which
        // onCreateViewHolder turns back into a holder.
        return (position == 0) ? VIEW_TYPE_PHASE_SELECTOR : itemList.get(position - 1).getType().ordinal();
    }

    /**
     * The entries are copied into this adapter's own list, so the caller's list can change later
     * without affecting what is shown. A null list counts as empty.
     */
    public void setData(BaseStatsFragment.StatsAvailability statsAvailability, CompetitionPhaseModel phase, List<PlayerStatsListItem> itemList) {
        this.statsAvailability = statsAvailability;
        this.phase = phase;

        this.itemList.clear();
        if (itemList != null) {
            this.itemList.addAll(itemList);
        }

        // A full refresh is used because both the row count and the row types can change between
        // calls.
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        // getItemCount() > 1 tells the selector whether at least one statistic card follows it.
        if (position == 0) {
            ((PlayerPhaseSelectorViewHolder) holder).display(phase, (getItemCount() > 1), statsAvailability);
        } else {
            List<PlayerStatistic> statistics = itemList.get(position - 1).getStatistics();
            // Each holder class is checked in turn. The goals, attempts, assists, passes and
            // disciplinary holders also get the position legend from
            // getStatsAverageLegendStringRes. The matches/minutes, saves and other holders get
            // only the statistics.
            if (holder instanceof PlayerMatchesMinutesViewHolder) {
                ((PlayerMatchesMinutesViewHolder) holder).display(statistics);
            } else if (holder instanceof PlayerSavesStatsViewHolder) {
                ((PlayerSavesStatsViewHolder) holder).display(statistics);
            } else if (holder instanceof PlayerGoalStatsViewHolder) {
                ((PlayerGoalStatsViewHolder) holder).display(statistics, getStatsAverageLegendStringRes(player.getFieldPosition()));
            } else if (holder instanceof AttemptsStatsViewHolder) {
                ((AttemptsStatsViewHolder) holder).displayAttempts(statistics, getStatsAverageLegendStringRes(player.getFieldPosition()));
            } else if (holder instanceof PlayerAssistsStatsViewHolder) {
                ((PlayerAssistsStatsViewHolder) holder).display(statistics, getStatsAverageLegendStringRes(player.getFieldPosition()));
            } else if (holder instanceof PassesStatsViewHolder) {
                ((PassesStatsViewHolder) holder).displayPasses(statistics, getStatsAverageLegendStringRes(player.getFieldPosition()));
            } else if (holder instanceof DisciplinaryStatsViewHolder) {
                ((DisciplinaryStatsViewHolder) holder).displayDisciplinary(statistics, getStatsAverageLegendStringRes(player.getFieldPosition()));
            } else if (holder instanceof PlayerOtherStatsViewHolder) {
                ((PlayerOtherStatsViewHolder) holder).display(statistics);
            }
        }

        // Runs for every row after binding, including the selector, using the row's position and
        // the total count.
        UiHelper.adjustPaddingBasedOnPosition(holder.itemView, position, getItemCount(), R.dimen.card_half_margin);
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Each check compares against the ordinal that getItemViewType returned for that item
        // type. The reserved selector type is checked last.
        if (viewType == PlayerStatsListItem.Type.MATCHES_MINUTES.ordinal()) {
            return PlayerMatchesMinutesViewHolder.create(parent);
        }

        if (viewType == PlayerStatsListItem.Type.SAVES.ordinal()) {
            return PlayerSavesStatsViewHolder.create(parent);
        }

        if (viewType == PlayerStatsListItem.Type.GOALS.ordinal()) {
            return PlayerGoalStatsViewHolder.create(parent);
        }

        if (viewType == PlayerStatsListItem.Type.ATTEMPTS.ordinal()) {
            return AttemptsStatsViewHolder.create(parent);
        }

        if (viewType == PlayerStatsListItem.Type.ASSISTS.ordinal()) {
            return PlayerAssistsStatsViewHolder.create(parent);
        }

        if (viewType == PlayerStatsListItem.Type.PASSES.ordinal()) {
            return PassesStatsViewHolder.create(parent);
        }

        if (viewType == PlayerStatsListItem.Type.DISCIPLINARY.ordinal()) {
            return DisciplinaryStatsViewHolder.create(parent);
        }

        if (viewType == PlayerStatsListItem.Type.OTHER.ordinal()) {
            return PlayerOtherStatsViewHolder.create(parent);
        }

        if (viewType == VIEW_TYPE_PHASE_SELECTOR) {
            return PlayerPhaseSelectorViewHolder.create(parent, player, teamTeaser, phaseChangeListener);
        }

        return null;
    }

    @Override
    public void onViewRecycled(@NonNull BaseViewHolder holder) {
        // Passes recycling on so each holder can handle its own cleanup.
        holder.onViewRecycled();
    }

}
