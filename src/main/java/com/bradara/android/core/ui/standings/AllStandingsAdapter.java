/*
 * Feeds a RecyclerView with one standings card per group, optionally preceded by a round-switch
 * row at position 0. The switch row exists only after initStandingSwitch has supplied a non-empty
 * round list, a current round and a non-null listener; until then each position maps straight to
 * groupStandingsList. Because of that optional row, item count, view type and binding all shift
 * adapter positions by one while the switch is shown. The hosting fragment forwards its pause and
 * resume to onPause and onResume so the visible standings views get their detach and attach
 * callbacks.
 */
package com.bradara.android.core.ui.standings;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.bradara.android.core.R;
import com.bradara.android.core.base.UefaCoreConfiguration;
import com.bradara.android.core.helper.UiHelper;
import com.bradara.android.core.rest.model.GroupStandings;
import com.bradara.android.core.rest.model.Round;
import com.bradara.android.core.rest.settings.SettingsContentProvider;
import com.bradara.android.core.ui.base.BaseViewHolder;
import com.bradara.android.core.ui.standings.standingswitch.StandingSwitchSpinnerAdapter;
import com.bradara.android.core.ui.standings.standingswitch.StandingSwitchViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * Offers a list of all groups of a standings phase. Therefore Shows all {@link StandingsCardViewHolder} of each GroupStanding.
 */
public class AllStandingsAdapter extends RecyclerView.Adapter<BaseViewHolder> {

    /**
     * View-type ids routed on by getItemViewType, onBindViewHolder and onCreateViewHolder; they
     * are instance fields, not static constants.
     */
    public final int VIEW_TYPE_ROUND_SWITCH = 0;
    public final int VIEW_TYPE_GROUP_STANDINGS = 1;

    /**
     * This field and the two below together gate the switch row: all must be set, and the round
     * list non-empty, for showStandingSwitch to return true.
     */
    @Nullable
    public StandingSwitchSpinnerAdapter.StandingChangeListener standingChangeListener;
    @Nullable
    public List<Round> groupRounds;
    @Nullable
    public Round currentRound;

    @Override
    public int getItemCount() {
        // Example: 4 groups with the switch shown gives 5 items, without it 4.
        final int groupCount = groupStandingsList.size();
        return showStandingSwitch() ? groupCount + 1 : groupCount;
    }

    @Override
    public int getItemViewType(int position) {
        // Only position 0 can be the switch, and only while it is enabled; otherwise position 0 is
        // the first group card.
        if (position == 0 && showStandingSwitch()) {
            return VIEW_TYPE_ROUND_SWITCH;
        }

        return VIEW_TYPE_GROUP_STANDINGS;
    }

    private boolean showStandingSwitch() {
        // initStandingSwitch accepts a null listener, in which case the switch stays hidden even
        // with rounds present.
        return groupRounds != null && !groupRounds.isEmpty() && currentRound != null && standingChangeListener != null;
    }

    /**
     * An AllStandingsAdapter is able to show describers for all gives Rounds.
     *
     * @param groupRounds          the list of all Group Rounds necessary for the Round-Switcher
     * @param currentRound         the initial Round in the displayed StandingView
     * @param standingChangeListener an Interface to do something as soon as the standing changes
     */
    public void initStandingSwitch(@NonNull final List<Round> groupRounds,
                                   @NonNull final Round currentRound,
                                   @Nullable final StandingSwitchSpinnerAdapter.StandingChangeListener standingChangeListener) {
        this.groupRounds = groupRounds;
        this.currentRound = currentRound;
        this.standingChangeListener = standingChangeListener;
        // Full refresh because both the item count and the view type at position 0 can change.
        notifyDataSetChanged();
    }

    /**
     * Needs to be called, as soon as parent Fragment is paused
     *
     * @param recyclerView with all containing StandingCardViewHolder
     */
    public void onPause(final RecyclerView recyclerView) {
        // Walks every adapter position, but findViewHolderForAdapterPosition returns null where no
        // holder is laid out, so only cards on screen are touched; the switch holder fails the
        // type check and is skipped.
        for (int i = 0; i < getItemCount(); i++) {
            final RecyclerView.ViewHolder holder = recyclerView.findViewHolderForAdapterPosition(i);
            if (holder != null && holder instanceof StandingsCardViewHolder) {
                ((StandingsCardViewHolder) holder).getStandingsView().onDetachedFromWindow();
            }
        }
    }

    /**
     * Needs to be called, as soon as parent Fragment is resumed
     *
     * @param recyclerView with all containing StandingCardViewHolder
     */
    public void onResume(final RecyclerView recyclerView) {
        for (int i = 0; i < getItemCount(); i++) {
            final RecyclerView.ViewHolder holder = recyclerView.findViewHolderForAdapterPosition(i);
            if (holder != null && holder instanceof StandingsCardViewHolder) {
                ((StandingsCardViewHolder) holder).getStandingsView().onAttachedToWindow();
            }
        }
    }

    /**
     * Replaced wholesale by setGroupStandingsList; its size drives getItemCount.
     */
    public List<GroupStandings> groupStandingsList = new ArrayList<>();

    public void setGroupStandingsList(@NonNull List<GroupStandings> groupStandings) {
        // Copies the incoming list so later changes to the caller's list do not alter what the
        // adapter counts and binds.
        this.groupStandingsList = new ArrayList<>(groupStandings);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        if (getItemViewType(position) == VIEW_TYPE_ROUND_SWITCH) {
            ((StandingSwitchViewHolder) holder).bind(currentRound);
        } else if (getItemViewType(position) == VIEW_TYPE_GROUP_STANDINGS) {

            // Maps adapter position to list index: with the switch shown, adapter position 1 is
            // groupStandingsList index 0.
            if (showStandingSwitch()) { //StandingSwitcher count
                position--;
            }

            ((StandingsCardViewHolder) holder).bind(groupStandingsList.get(position));

            // Passes the list index and list size rather than adapter position and item count, so
            // the padding helper sees the group cards as a 0-based run whether or not the switch
            // row is present.
            UiHelper.adjustPaddingBasedOnPosition(holder.itemView, position, groupStandingsList.size(), R.dimen.card_half_margin);
        }
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        if (viewType == VIEW_TYPE_ROUND_SWITCH) {
            // The round list and listener reach the switch holder only here at creation; bind
            // later supplies just the current round.
            return StandingSwitchViewHolder.create(parent, groupRounds, standingChangeListener);
        } else {
            SettingsContentProvider provider = UefaCoreConfiguration.get().getSettingsContentProvider();
            // A missing settings provider means ranking positions are not displayed.
            boolean displayRankingPosition = ((provider != null) && provider.displayStandingsRankingPosition(parent.getContext()));
            // Group cards use the group name as card title and open group details both on card
            // click and from the bottom link.
            return StandingsCardViewHolder.create(parent,
                    StandingsCardViewHolder.StandingsCardClickAction.GROUP_DETAILS, StandingsView.BottomLinkAction.GROUP_DETAILS,
                    StandingsCardViewHolder.StandingsCardDisplayGroupNameRule.CARD_TITLE, displayRankingPosition);
        }
    }
}
