/*
 * Shows a club's statistics as a vertical list of cards, one per ClubStatsListItem. Each item's
 * Type ordinal serves as the RecyclerView view type. onCreateViewHolder maps that number back to a
 * specific view holder class, and onBindViewHolder dispatches on the holder's class. The team and
 * the phase listener are fixed at construction. The items, phase and availability are replaced
 * together through setData, which must run before any card shows content.
 */
package com.bradara.ucl.ui.club.stats;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.bradara.ucl.R;
import com.bradara.ucl.rest.model.CompetitionPhase;
import com.bradara.android.core.rest.model.team.TeamTeaser;
import com.bradara.ucl.ui.adapter.PhaseSpinnerAdapter;
import com.bradara.ucl.ui.base.BaseStatsFragment;
import com.bradara.android.core.ui.base.BaseViewHolder;
import com.bradara.ucl.ui.club.stats.viewholder.AttemptsStatsViewHolder;
import com.bradara.ucl.ui.club.stats.viewholder.ClubCornersViewHolder;
import com.bradara.ucl.ui.club.stats.viewholder.ClubCrossesViewHolder;
import com.bradara.ucl.ui.club.stats.viewholder.ClubFormGuideViewHolder;
import com.bradara.ucl.ui.club.stats.viewholder.ClubPossessionViewHolder;
import com.bradara.ucl.ui.club.stats.viewholder.ClubTopScorersViewHolder;
import com.bradara.ucl.ui.club.stats.viewholder.ClubWinLooseDrawViewHolder;
import com.bradara.ucl.ui.club.stats.viewholder.DisciplinaryStatsViewHolder;
import com.bradara.ucl.ui.club.stats.viewholder.GoalsStatsViewHolder;
import com.bradara.ucl.ui.club.stats.viewholder.PassesStatsViewHolder;
import com.bradara.ucl.ui.helper.UiHelper;

import java.util.ArrayList;
import java.util.List;

public class ClubStatsAdapter extends RecyclerView.Adapter<BaseViewHolder> {

    /**
     * Form guide and top scorers use only its id; the win/lose/draw card receives the whole
     * object.
     */
    private final TeamTeaser teamTeaser;
    /**
     * Handed only to ClubWinLooseDrawViewHolder when it is created; no other card gets it.
     */
    private final PhaseSpinnerAdapter.PhaseChangeListener phaseChangeListener;

    /**
     * Owned by the adapter: setData copies the caller's elements into it, so later changes to the
     * caller's list do not change what is shown.
     */
    private List<ClubStatsListItem> itemList = new ArrayList<>();
    /**
     * Both this and currentPhase stay null until the first setData call, and are read only when
     * binding the win/lose/draw and top scorers cards.
     */
    private BaseStatsFragment.StatsAvailability statsAvailability;
    private CompetitionPhase currentPhase;

    public ClubStatsAdapter(TeamTeaser teamTeaser,
                            PhaseSpinnerAdapter.PhaseChangeListener phaseChangeListener) {
        this.teamTeaser = teamTeaser;
        this.phaseChangeListener = phaseChangeListener;
    }

    /**
     * Replaces the whole content at once. A null list leaves the adapter empty rather than
     * failing. notifyDataSetChanged rebinds every visible card, because no finer change
     * information is tracked.
     */
    public void setData(BaseStatsFragment.StatsAvailability statsAvailability,
                        CompetitionPhase currentPhase, List<ClubStatsListItem> items) {
        this.statsAvailability = statsAvailability;
        this.currentPhase = currentPhase;
        itemList.clear();

        if (items != null) {
            itemList.addAll(items);
        }

        notifyDataSetChanged();
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseViewHolder viewHolder = null;

        // The comparison uses ordinal() because getItemViewType returns the ordinal. Each of the
        // ten Type constants has its own branch, so reordering the enum keeps both sides in step.
        if (viewType == ClubStatsListItem.Type.FORM_GUIDE.ordinal()) {
            viewHolder = ClubFormGuideViewHolder.create(parent);
        } else if (viewType == ClubStatsListItem.Type.WIN_LOOSE_DRAW.ordinal()) {
            viewHolder = ClubWinLooseDrawViewHolder.create(parent, phaseChangeListener);
        } else if (viewType == ClubStatsListItem.Type.TOP_SCORERS.ordinal()) {
            viewHolder = ClubTopScorersViewHolder.create(parent);
        } else if (viewType == ClubStatsListItem.Type.GOALS.ordinal()) {
            viewHolder = GoalsStatsViewHolder.create(parent);
        } else if (viewType == ClubStatsListItem.Type.ATTEMPTS.ordinal()) {
            viewHolder = AttemptsStatsViewHolder.create(parent);
        } else if (viewType == ClubStatsListItem.Type.CORNERS.ordinal()) {
            viewHolder = ClubCornersViewHolder.create(parent);
        } else if (viewType == ClubStatsListItem.Type.CROSSES.ordinal()) {
            viewHolder = ClubCrossesViewHolder.create(parent);
        } else if (viewType == ClubStatsListItem.Type.PASSES.ordinal()) {
            viewHolder = PassesStatsViewHolder.create(parent);
        } else if (viewType == ClubStatsListItem.Type.POSSESSION.ordinal()) {
            viewHolder = ClubPossessionViewHolder.create(parent);
        } else if (viewType == ClubStatsListItem.Type.DISCIPLINARY.ordinal()) {
            viewHolder = DisciplinaryStatsViewHolder.create(parent);
        }

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        // Dispatch goes by holder class, which works because every view type above creates a
        // distinct class.
        if (holder instanceof ClubFormGuideViewHolder) {
            ClubFormGuideViewHolder clubFormGuideViewHolder = (ClubFormGuideViewHolder)holder;
            // The form guide card ignores its item's statistics; the fragment creates that item
            // with none.
            clubFormGuideViewHolder.displayFormGuide(teamTeaser.getId());
        } else if (holder instanceof ClubWinLooseDrawViewHolder) {
            ClubWinLooseDrawViewHolder clubWinLooseDrawViewHolder = (ClubWinLooseDrawViewHolder)holder;
            // The fragment fills this item with won, drawn and lost in that order, or leaves it
            // empty when any of the three is missing.
            clubWinLooseDrawViewHolder.displayWinLooseDraw(itemList.get(position).getStatistics(),
                    currentPhase, statsAvailability, teamTeaser);
        } else if (holder instanceof ClubTopScorersViewHolder) {
            ClubTopScorersViewHolder clubTopScorersViewHolder = (ClubTopScorersViewHolder)holder;
            // Receives the team id and phase instead of statistics; its list item carries none.
            clubTopScorersViewHolder.displayTopScorers(teamTeaser.getId(), currentPhase);
        } else if (holder instanceof GoalsStatsViewHolder) {
            GoalsStatsViewHolder goalsStatsViewHolder = (GoalsStatsViewHolder)holder;
            goalsStatsViewHolder.displayGoals(itemList.get(position).getStatistics());
        } else if (holder instanceof AttemptsStatsViewHolder) {
            AttemptsStatsViewHolder attemptsStatsViewHolder = (AttemptsStatsViewHolder)holder;
            attemptsStatsViewHolder.displayAttempts(itemList.get(position).getStatistics());
        } else if (holder instanceof ClubCornersViewHolder) {
            ClubCornersViewHolder clubCornersViewHolder = (ClubCornersViewHolder)holder;
            clubCornersViewHolder.displayCorners(itemList.get(position).getStatistics());
        } else if (holder instanceof ClubCrossesViewHolder) {
            ClubCrossesViewHolder clubCrossesViewHolder = (ClubCrossesViewHolder)holder;
            clubCrossesViewHolder.displayCrosses(itemList.get(position).getStatistics());
        } else if (holder instanceof PassesStatsViewHolder) {
            PassesStatsViewHolder passesStatsViewHolder = (PassesStatsViewHolder)holder;
            passesStatsViewHolder.displayPasses(itemList.get(position).getStatistics());
        } else if (holder instanceof ClubPossessionViewHolder) {
            ClubPossessionViewHolder clubPossessionViewHolder = (ClubPossessionViewHolder)holder;
            // Only the first statistic is passed, matching the fragment, which adds exactly one
            // BALL_POSSESSION_PERC entry to this item.
            clubPossessionViewHolder.displayPossession(itemList.get(position).getStatistics().get(0));
        } else if (holder instanceof DisciplinaryStatsViewHolder) {
            DisciplinaryStatsViewHolder disciplinaryStatsViewHolder = (DisciplinaryStatsViewHolder)holder;
            disciplinaryStatsViewHolder.displayDisciplinary(itemList.get(position).getStatistics());
        }

        // Runs for every card after its content is bound. It passes the position and total count
        // so the helper can treat cards by their place in the list.
        UiHelper.adjustPaddingBasedOnPosition(holder.itemView, position, getItemCount(),
                R.dimen.card_half_margin);
    }

    @Override
    public int getItemViewType(int position) {
        // Must agree with the ordinal checks in onCreateViewHolder; both derive from the same
        // enum.
        return itemList.get(position).getType().ordinal();
    }

    @Override
    public int getItemCount() {
        return itemList.size();
    }

    @Override
    public void onViewRecycled(BaseViewHolder holder) {
        // Forwards the recycle event so each BaseViewHolder can react when RecyclerView reuses it.
        holder.onViewRecycled();
    }
}
