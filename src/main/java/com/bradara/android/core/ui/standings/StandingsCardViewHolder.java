/*
 * A list card showing one group's standings. The constructor passes the bottom link, the group
 * name rule and the ranking flag to the standings view once. bind then shows the standings,
 * preferring the provider's copy for the current competition, and sets the tap handler according
 * to the click action. displayFeedItemTeaser is the feed's entry point and forwards to bind.
 */
package com.bradara.android.core.ui.standings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;

import com.bradara.android.core.R;
import com.bradara.android.core.helper.Competition;
import com.bradara.android.core.helper.StandingsProvider;
import com.bradara.android.core.rest.model.GroupStandings;
import com.bradara.android.core.rest.model.feeditem.FeedItemTeaser;
import com.bradara.android.core.ui.base.BaseActivity;
import com.bradara.android.core.ui.card.FeedItemTeaserCardViewHolder;

/**
 * Card with one group's standings table ({@link StandingsView}). A tap on the card opens what its
 * {@link StandingsCardClickAction} names; the table's bottom link and group name follow the given rules.
 */
public class StandingsCardViewHolder extends FeedItemTeaserCardViewHolder {

    /**
     * Must already be set when super returns, since the constructor calls it right after.
     */
    public StandingsView standingsView;
    @ColorInt
    public int buttonArrowColor;

    /**
     * Fixed per holder; bind reads it on each call to choose the tap behaviour.
     */
    public final StandingsCardClickAction clickAction;

    public StandingsCardViewHolder(@NonNull View itemView, @NonNull StandingsCardClickAction clickAction,
                                   @NonNull StandingsView.BottomLinkAction bottomLinkAction,
                                   @NonNull StandingsCardDisplayGroupNameRule displayGroupNameRule,
                                   boolean displayRankingPosition) {
        super(itemView);
        this.clickAction = clickAction;
        standingsView.setBottomAction(bottomLinkAction);
        standingsView.setDisplayGroupNameRule(displayGroupNameRule);
        standingsView.setDisplayRankingPosition(displayRankingPosition);
    }

    @NonNull
    public static StandingsCardViewHolder create(@NonNull ViewGroup parent, @NonNull StandingsCardClickAction clickAction,
                                                 @NonNull StandingsView.BottomLinkAction bottomLinkAction,
                                                 @NonNull StandingsCardDisplayGroupNameRule displayGroupNameRule,
                                                 boolean displayRankingPosition) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.card_group_standings, parent, false);
        return new StandingsCardViewHolder(view, clickAction, bottomLinkAction, displayGroupNameRule, displayRankingPosition);
    }

    @NonNull
    public static StandingsCardViewHolder create(@NonNull ViewGroup parent, @NonNull StandingsCardClickAction clickAction,
                                                 @NonNull StandingsView.BottomLinkAction bottomLinkAction,
                                                 boolean displayRankingPosition) {
        return create(parent, clickAction, bottomLinkAction, StandingsCardDisplayGroupNameRule.NONE, displayRankingPosition);
    }

    /**
     * Shows the group's standings as the standings provider has them live, else as given.
     */
    public void bind(@NonNull final GroupStandings groupStandings) {
        Competition competition = getCompetition();
        // Without a competition, or when the provider has no entry for this group, the given
        // standings are shown.
        GroupStandings liveStandings = competition == null ? null
                : StandingsProvider.with(getContext()).getGroupStandings(competition.getCompetitionId(), groupStandings.getGroupId());
        standingsView.displayStandings(liveStandings != null ? liveStandings : groupStandings);

        // A reused holder may keep a listener from an earlier bind, so it is cleared and the card
        // is made unclickable.
        if (clickAction == StandingsCardClickAction.NO_ACTION) {
            itemView.setOnClickListener(null);
            itemView.setClickable(false);
            return;
        }
        // The lambda captures this bind's standings, so a later bind replaces it with its own.
        itemView.setOnClickListener(v -> {
            BaseActivity activity = getBaseActivity();
            // Nothing opens when getBaseActivity returns null.
            if (activity == null) {
                return;
            }
            // ALL_STANDINGS takes the else branch; group details receive the given standings, not
            // the provider's live copy.
            if (clickAction == StandingsCardClickAction.GROUP_DETAILS) {
                activity.addContentFragment(new StandingsDetailFragmentBuilder(groupStandings.getGroup())
                        .groupStandings(groupStandings)
                        .build());
            } else {
                activity.addContentFragment(new AllStandingsFragmentBuilder().build());
            }
        });
    }

    @Override
    public void displayFeedItemTeaser(FeedItemTeaser feedItemTeaser) {
        // The teaser must be a GroupStandings, or the cast throws.
        bind((GroupStandings) feedItemTeaser.getTeaser());
    }

    public StandingsView getStandingsView() {
        return standingsView;
    }

    /** What a tap on the card opens. */
    public enum StandingsCardClickAction {
        /**
         * Also clears the card's click listener and clickable state in bind.
         */
        NO_ACTION,
        GROUP_DETAILS,
        ALL_STANDINGS
    }

    /** Where the card names the group: nowhere (the table is titled "standings"), as its title, or in the header row. */
    public enum StandingsCardDisplayGroupNameRule {
        NONE,
        CARD_TITLE,
        HEADER_ROW
    }
}
