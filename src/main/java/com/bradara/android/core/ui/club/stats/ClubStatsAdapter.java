/*
 * Feeds the club statistics list: setData replaces the rows and the phase, each row's Type ordinal
 * becomes its view type, onCreateViewHolder maps that ordinal back to a matching holder, and
 * onBindViewHolder fills the holder from the row's statistics or, for the top-scorers and
 * phase-selector rows, from the team id and current phase. The competition and the phase-change
 * listener given at construction go only to the holders that need them. Recycling is passed on to
 * each holder.
 */
package com.bradara.android.core.ui.club.stats;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bradara.android.core.R;
import com.bradara.android.core.component.data.CompetitionPhaseModel;
import com.bradara.android.core.helper.Competition;
import com.bradara.android.core.ui.base.BaseViewHolder;
import com.bradara.android.core.ui.club.squad.phasedropdown.ClubSquadPhaseSelectorViewHolder;
import com.bradara.android.core.ui.club.squad.phasedropdown.ClubSquadPhaseSelectorViewModelImpl;
import com.bradara.android.core.ui.club.stats.viewholder.AttemptsStatsViewHolder;
import com.bradara.android.core.ui.club.stats.viewholder.ClubCornersViewHolder;
import com.bradara.android.core.ui.club.stats.viewholder.ClubCrossesViewHolder;
import com.bradara.android.core.ui.club.stats.viewholder.ClubFormGuideViewHolder;
import com.bradara.android.core.ui.club.stats.viewholder.ClubPossessionViewHolder;
import com.bradara.android.core.ui.club.stats.viewholder.ClubTopScorersViewHolder;
import com.bradara.android.core.ui.club.stats.viewholder.ClubWinLooseDrawViewHolder;
import com.bradara.android.core.ui.club.stats.viewholder.DisciplinaryStatsViewHolder;
import com.bradara.android.core.ui.club.stats.viewholder.GoalsStatsViewHolder;
import com.bradara.android.core.ui.club.stats.viewholder.PassesStatsViewHolder;
import com.bradara.android.core.ui.component.controls.dropdown.phase.PhaseDropdownAdapter;

import java.util.ArrayList;
import java.util.List;

public class ClubStatsAdapter extends RecyclerView.Adapter<BaseViewHolder> {

    /**
     * Backing list for all rows; it is replaced as a whole by setData and not changed in place
     * anywhere else in this class.
     */
    @NonNull
    public final List<ClubStatsListItem> itemList = new ArrayList<>();

    @NonNull
    public final String teamId;

    @NonNull
    public final PhaseDropdownAdapter.PhaseChangeListener phaseChangeListener;

    @NonNull
    public final Competition competition;

    /**
     * Phase of the data last given to setData; null until then, and read while binding by the
     * top-scorers and phase-selector rows.
     */
    public CompetitionPhaseModel currentPhase;

    public ClubStatsAdapter(@NonNull final Competition competition, @NonNull final String teamId, @NonNull final PhaseDropdownAdapter.PhaseChangeListener phaseChangeListener) {
        this.teamId = teamId;
        this.phaseChangeListener = phaseChangeListener;
        this.competition = competition;
    }

    @Override
    public int getItemCount() {
        return itemList.size();
    }

    @Override
    public int getItemViewType(final int position) {
        // The enum ordinal is the view type; onCreateViewHolder compares against the same
        // ordinals, so both sides stay in step even if the enum order changes.
        return itemList.get(position).getType().ordinal();
    }

    public void setData(@NonNull final CompetitionPhaseModel currentPhase, @NonNull final List<ClubStatsListItem> items) {
        // The phase is stored before the refresh so that rows rebound by notifyDataSetChanged
        // already see the new phase.
        this.currentPhase = currentPhase;
        // The caller's entries are copied into itemList, so later changes to the passed list do
        // not reach the adapter without another setData call.
        itemList.clear();
        itemList.addAll(items);
        // Full refresh: every visible row is rebound, with no diffing of old and new rows.
        this.notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull final BaseViewHolder viewHolder, final int i) {
        final ClubStatsListItem item = itemList.get(i);

        // Dispatch goes by holder class, not by item type; the form-guide branch also checks the
        // item class because only ClubStatsFormGuide carries a view model. The top-scorers row
        // ignores the row's statistics and uses teamId and currentPhase instead. The possession
        // row reads only the first statistic, and buildItemList gives POSSESSION exactly one. The
        // phase selector gets a new view model built from currentPhase on every bind.
        if (viewHolder instanceof ClubFormGuideViewHolder && item instanceof ClubStatsFormGuide) {
            ((ClubFormGuideViewHolder) viewHolder).bind(((ClubStatsFormGuide) item).getViewModel());
        } else if (viewHolder instanceof ClubWinLooseDrawViewHolder) {
            ((ClubWinLooseDrawViewHolder) viewHolder).displayWinLooseDraw(item.getStatistics());
        } else if (viewHolder instanceof ClubTopScorersViewHolder) {
            ((ClubTopScorersViewHolder) viewHolder).displayTopScorers(teamId, currentPhase);
        } else if (viewHolder instanceof GoalsStatsViewHolder) {
            ((GoalsStatsViewHolder) viewHolder).displayGoals(item.getStatistics());
        } else if (viewHolder instanceof AttemptsStatsViewHolder) {
            ((AttemptsStatsViewHolder) viewHolder).displayAttempts(item.getStatistics());
        } else if (viewHolder instanceof ClubCornersViewHolder) {
            ((ClubCornersViewHolder) viewHolder).displayCorners(item.getStatistics());
        } else if (viewHolder instanceof ClubCrossesViewHolder) {
            ((ClubCrossesViewHolder) viewHolder).displayCrosses(item.getStatistics());
        } else if (viewHolder instanceof PassesStatsViewHolder) {
            ((PassesStatsViewHolder) viewHolder).displayPasses(item.getStatistics());
        } else if (viewHolder instanceof ClubPossessionViewHolder) {
            ((ClubPossessionViewHolder) viewHolder).displayPossession(item.getStatistics().get(0));
        } else if (viewHolder instanceof DisciplinaryStatsViewHolder) {
            ((DisciplinaryStatsViewHolder) viewHolder).displayDisciplinary(item.getStatistics());
        } else if (viewHolder instanceof ClubSquadPhaseSelectorViewHolder) {
            ((ClubSquadPhaseSelectorViewHolder) viewHolder).bind(new ClubSquadPhaseSelectorViewModelImpl(currentPhase, R.dimen.zero));
        }
    }

    @Override
    @NonNull
    public BaseViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, final int viewType) {
        // Each branch turns a Type ordinal back into its holder; only TOP_SCORERS receives the
        // competition and only PHASE_SELECTOR receives the phase-change listener.
        if (viewType == ClubStatsListItem.Type.FORM_GUIDE.ordinal()) {
            return ClubFormGuideViewHolder.create(parent);
        }
        if (viewType == ClubStatsListItem.Type.WIN_LOOSE_DRAW.ordinal()) {
            return ClubWinLooseDrawViewHolder.create(parent);
        }
        if (viewType == ClubStatsListItem.Type.TOP_SCORERS.ordinal()) {
            return ClubTopScorersViewHolder.create(parent, competition);
        }
        if (viewType == ClubStatsListItem.Type.GOALS.ordinal()) {
            return GoalsStatsViewHolder.create(parent);
        }
        if (viewType == ClubStatsListItem.Type.ATTEMPTS.ordinal()) {
            return AttemptsStatsViewHolder.create(parent);
        }
        if (viewType == ClubStatsListItem.Type.CORNERS.ordinal()) {
            return ClubCornersViewHolder.create(parent);
        }
        if (viewType == ClubStatsListItem.Type.CROSSES.ordinal()) {
            return ClubCrossesViewHolder.create(parent);
        }
        if (viewType == ClubStatsListItem.Type.PASSES.ordinal()) {
            return PassesStatsViewHolder.create(parent);
        }
        if (viewType == ClubStatsListItem.Type.POSSESSION.ordinal()) {
            return ClubPossessionViewHolder.create(parent);
        }
        if (viewType == ClubStatsListItem.Type.DISCIPLINARY.ordinal()) {
            return DisciplinaryStatsViewHolder.create(parent);
        }
        if (viewType == ClubStatsListItem.Type.PHASE_SELECTOR.ordinal()) {
            return ClubSquadPhaseSelectorViewHolder.create(parent, phaseChangeListener);
        }
        // Reached only for a view type with no branch above; each of the eleven Type constants
        // currently has one.
        return null;
    }

    @Override
    public void onViewRecycled(@NonNull final BaseViewHolder holder) {
        // Hands recycling on to the holder's own onViewRecycled hook.
        holder.onViewRecycled();
    }
}
