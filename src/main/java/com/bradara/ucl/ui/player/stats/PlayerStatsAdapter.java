/*
 * Feeds a RecyclerView with a phase-selector row at position 0, followed by one card per stats
 * group. The owner calls setData with the availability, the phase and the grouped items. Until a
 * non-null phase arrives, the item count is zero and nothing is shown. getItemViewType maps
 * position 0 to a sentinel type and every later position to its group's enum ordinal, and
 * onCreateViewHolder turns that type into the matching holder. onBindViewHolder shifts the
 * position by one to reach the item list, dispatches on the holder's class, and then adjusts the
 * row padding from its position and the total count.
 */
package com.bradara.ucl.ui.player.stats;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.bradara.ucl.R;
import com.bradara.ucl.rest.model.CompetitionPhase;
import com.bradara.ucl.rest.model.PlayerStatistic;
import com.bradara.ucl.rest.model.PlayerTeaser;
import com.bradara.android.core.rest.model.team.TeamTeaser;
import com.bradara.ucl.ui.adapter.PhaseSpinnerAdapter;
import com.bradara.ucl.ui.base.BaseStatsFragment;
import com.bradara.android.core.ui.base.BaseViewHolder;
import com.bradara.ucl.ui.club.stats.viewholder.AttemptsStatsViewHolder;
import com.bradara.ucl.ui.club.stats.viewholder.DisciplinaryStatsViewHolder;
import com.bradara.ucl.ui.club.stats.viewholder.PassesStatsViewHolder;
import com.bradara.ucl.ui.helper.UiHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter which is used to display player stats in a {@link android.support.v7.widget.RecyclerView}.
 */
public class PlayerStatsAdapter extends RecyclerView.Adapter<BaseViewHolder> {

    /**
     * Enum ordinals start at 0 and grow by one per constant, so Integer.MAX_VALUE can never equal
     * a group type and always marks the selector row.
     */
    private static final int VIEW_TYPE_PHASE_SELECTOR = Integer.MAX_VALUE;

    /**
     * Adapter position i + 1 shows the entry at index i, because position 0 is taken by the
     * selector.
     */
    private final List<PlayerStatsListItem> itemList;
    private final PhaseSpinnerAdapter.PhaseChangeListener phaseChangeListener;

    private final PlayerTeaser playerTeaser;
    private final TeamTeaser teamTeaser;

    /**
     * Both fields are written only by setData, and both are passed to the selector row when it is
     * bound.
     */
    private BaseStatsFragment.StatsAvailability statsAvailability;
    /**
     * While this is null, getItemCount returns 0, so even a non-empty item list shows no rows.
     */
    private CompetitionPhase phase;

    public PlayerStatsAdapter(final PlayerTeaser playerTeaser,
                              final TeamTeaser teamTeaser,
                              final PhaseSpinnerAdapter.PhaseChangeListener listener) {
        // The list is created once and only refilled by setData, so this reference never changes.
        this.itemList = new ArrayList<>();
        this.playerTeaser = playerTeaser;
        this.teamTeaser = teamTeaser;
        this.phaseChangeListener = listener;
    }

    /**
     * Sets the phase and the list of adapter items, notifying the adapter that the data has changed.
     *
     * @param availability the stats availability
     * @param phase the phase
     * @param itemList the adapter items
     */
    public void setData(final BaseStatsFragment.StatsAvailability availability,
                        final CompetitionPhase phase,
                        final List<PlayerStatsListItem> itemList) {

        this.statsAvailability = availability;
        this.phase = phase;
        // Clearing before addAll makes each call replace the previous items rather than append to
        // them. A null list leaves the adapter with only the selector row, provided the phase is
        // non-null.
        this.itemList.clear();
        if (itemList != null) {
            this.itemList.addAll(itemList);
        }
        // The whole data set may differ from the last call, so every row is refreshed.
        notifyDataSetChanged();
    }

    @Override
    public BaseViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        // Each branch compares against the ordinal that getItemViewType returns for that group. A
        // Type constant without a branch here falls through to the null return below.
        if (viewType == PlayerStatsListItem.Type.MATCHES_MINUTES.ordinal()) {
            return PlayerMatchesMinutesViewHolder.create(parent);
        } else if (viewType == PlayerStatsListItem.Type.SAVES.ordinal()) {
            return PlayerSavesStatsViewHolder.create(parent);
        } else if (viewType == PlayerStatsListItem.Type.GOALS.ordinal()) {
            return PlayerGoalStatsViewHolder.create(parent);
        } else if (viewType == PlayerStatsListItem.Type.ATTEMPTS.ordinal()) {
            return AttemptsStatsViewHolder.create(parent);
        } else if (viewType == PlayerStatsListItem.Type.ASSISTS.ordinal()) {
            return PlayerAssistsStatsViewHolder.create(parent);
        } else if (viewType == PlayerStatsListItem.Type.PASSES.ordinal()) {
            return PassesStatsViewHolder.create(parent);
        } else if (viewType == PlayerStatsListItem.Type.DISCIPLINARY.ordinal()) {
            return DisciplinaryStatsViewHolder.create(parent);
        } else if (viewType == PlayerStatsListItem.Type.OTHER.ordinal()) {
            return PlayerOtherStatsViewHolder.create(parent);
        } else if (viewType == VIEW_TYPE_PHASE_SELECTOR) {
            return PlayerPhaseSelectorViewHolder.create(parent, playerTeaser, teamTeaser, phaseChangeListener);
        }
        // Reached only for a view type that none of the branches above match.
        return null;
    }

    @Override
    public void onBindViewHolder(final BaseViewHolder holder, final int position) {
        // getItemViewType returns the selector type for position 0, so the holder created for it
        // is always a PlayerPhaseSelectorViewHolder and the cast holds.
        if (position == 0) {
            final PlayerPhaseSelectorViewHolder phaseSelectorViewHolder = (PlayerPhaseSelectorViewHolder) holder;
            // The flag is true only when at least one stats card follows the selector. With three
            // groups the count is 4 and the flag is true; with an empty list the count is 1 and
            // the flag is false.
            phaseSelectorViewHolder.display(phase, getItemCount() > 1, statsAvailability);
        } else {
            // The position is reduced by one to skip the selector, so position 3 reads itemList
            // index 2.
            final List<PlayerStatistic> statistics = itemList.get(position - 1).getStatistics();

            if (holder instanceof PlayerMatchesMinutesViewHolder) {
                final PlayerMatchesMinutesViewHolder playerMatchesMinutesViewHolder =
                        (PlayerMatchesMinutesViewHolder) holder;
                playerMatchesMinutesViewHolder.display(statistics);
            } else if (holder instanceof PlayerSavesStatsViewHolder) {
                final PlayerSavesStatsViewHolder savesStatsViewHolder = (PlayerSavesStatsViewHolder) holder;
                savesStatsViewHolder.display(statistics);
            } else if (holder instanceof PlayerGoalStatsViewHolder) {
                final PlayerGoalStatsViewHolder goalStatsViewHolder = (PlayerGoalStatsViewHolder) holder;
                // The goals, attempts, assists, passes and disciplinary holders also receive the
                // player's average-legend string resource. The matches, saves and other holders
                // receive only the statistics.
                goalStatsViewHolder.display(statistics, playerTeaser.getStatsAverageLegendStringRes());
            } else if (holder instanceof AttemptsStatsViewHolder) {
                final AttemptsStatsViewHolder attemptsStatsViewHolder = (AttemptsStatsViewHolder) holder;
                attemptsStatsViewHolder.displayAttempts(statistics, playerTeaser.getStatsAverageLegendStringRes());
            } else if (holder instanceof PlayerAssistsStatsViewHolder) {
                final PlayerAssistsStatsViewHolder assistsStatsViewHolder = (PlayerAssistsStatsViewHolder) holder;
                assistsStatsViewHolder.display(statistics, playerTeaser.getStatsAverageLegendStringRes());
            } else if (holder instanceof PassesStatsViewHolder) {
                final PassesStatsViewHolder passesStatsViewHolder = (PassesStatsViewHolder) holder;
                passesStatsViewHolder.displayPasses(statistics, playerTeaser.getStatsAverageLegendStringRes());
            } else if (holder instanceof DisciplinaryStatsViewHolder) {
                final DisciplinaryStatsViewHolder disciplinaryStatsViewHolder = (DisciplinaryStatsViewHolder) holder;
                disciplinaryStatsViewHolder.displayDisciplinary(statistics, playerTeaser.getStatsAverageLegendStringRes());
            } else if (holder instanceof PlayerOtherStatsViewHolder) {
                final PlayerOtherStatsViewHolder otherStatsViewHolder = (PlayerOtherStatsViewHolder) holder;
                otherStatsViewHolder.display(statistics);
            }
        }
        // This runs for every row, the selector included. Because the padding depends on the
        // position relative to getItemCount, it is reapplied on each bind.
        UiHelper.adjustPaddingBasedOnPosition(holder.itemView, position, getItemCount(), R.dimen.card_half_margin);
    }

    @Override
    public void onViewRecycled(final BaseViewHolder holder) {
        // Forwards recycling to the holder's own hook before the view is reused.
        holder.onViewRecycled();
    }

    @Override
    public int getItemViewType(final int position) {
        if (position == 0) {
            return VIEW_TYPE_PHASE_SELECTOR;
        }
        // Because the ordinal follows the enum's order, MATCHES_MINUTES gives 0 and SAVES gives 7.
        // Reordering the constants changes these values, but this method and onCreateViewHolder
        // both use ordinal(), so they stay consistent.
        return itemList.get(position - 1).getType().ordinal();
    }

    @Override
    public int getItemCount() {
        // The extra one is the selector row, so a set phase with four groups gives 5 rows.
        return phase == null ? 0 : itemList.size() + 1;
    }

}
