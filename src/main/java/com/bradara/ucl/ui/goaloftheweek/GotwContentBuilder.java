/*
 * Turns GotwPoll data into the ordered list of GotwContent cards for the goal-of-the-week hub by
 * wrapping polls in typed items and passing them to ContentBuilder.addItem. The single-item add
 * methods have overloads that take a position, and their short forms pass -1 to addItem. Adding
 * nominees also sets the overlay callback on the shared GotwHelper instance. Vote items add poll
 * results and then, when PollGoal.create returns an item, a voted-for card.
 */
package com.bradara.ucl.ui.goaloftheweek;

import android.content.Context;

import com.bradara.ucl.rest.gotw.model.GotwPoll;
import com.bradara.ucl.ui.helper.ContentBuilder;
import com.bradara.ucl.ui.interfaces.ContentItemViewType;
import com.bradara.ucl.ui.interfaces.GotwContent;
import com.bradara.ucl.ui.interfaces.OverlayCallback;

import java.util.List;

public class GotwContentBuilder extends ContentBuilder<GotwContent> {

    public GotwContentBuilder(Context context) {
        super(context);
    }

    public GotwContentBuilder(List<GotwContent> contentList, Context context) {
        super(contentList, context);
    }

    public ContentBuilder addNomineeItem(GotwPoll gotwPoll, OverlayCallback overlayCallback) {
        return addNomineeItem(gotwPoll, -1, overlayCallback);
    }

    public ContentBuilder addNomineeItem(GotwPoll gotwPoll, int position, OverlayCallback overlayCallback) {
        GotwContentItem gotwContentItem = new GotwContentItem(gotwPoll, GotwItemViewType.NOMINEES);
        // The callback is set on the single shared GotwHelper instance, not on this builder, so it
        // outlives the builder.
        GotwHelper.get().setCallback(overlayCallback);
        return addItem(gotwContentItem, position);
    }

    public ContentBuilder addRulesCardItem() {
        return addRulesCardItem(-1);
    }

    /**
     * Uses an anonymous item whose setViewType does nothing, so the card cannot be retyped later.
     */
    public ContentBuilder addRulesCardItem(int position) {
        // The rules card always keeps its view type
        return addItem(new GotwContent() {
            @Override
            public GotwItemViewType getViewType() {
                return GotwItemViewType.FIRST_USE_MESSAGE;
            }

            @Override
            public void setViewType(ContentItemViewType viewType) {}
        }, position);
    }

    public ContentBuilder addVoteItems(GotwPoll gotwPoll, String votedId) {
        return addVoteItems(gotwPoll, votedId, -1);
    }

    public ContentBuilder addVoteItems(GotwPoll gotwPoll, String votedId, int position) {
        GotwContentItem pollResults = new GotwContentItem(gotwPoll, GotwItemViewType.POLL_RESULTS);
        addItem(pollResults, position);

        // Finds the nominee whose id equals votedId; votedNominee stays null when no id matches,
        // and PollGoal.create then receives null.
        GotwPoll.Nominee votedNominee = null;
        for (GotwPoll.Nominee nominee : gotwPoll.getNominees()) {
            if (nominee.getId().equals(votedId)) {
                votedNominee = nominee;
                break;
            }
        }
        GotwContent pollGoal = PollGoal.create(gotwPoll, votedNominee);

        if (pollGoal != null) {
            pollGoal.setViewType(GotwItemViewType.VOTED_FOR);
            // With no explicit position, the index is contentList.size() - 1; for example, if the
            // list is three long after the poll results are added, the index is 2. With an
            // explicit position, both cards get that same position.
            return position >= 0 ? addItem(pollGoal, position) : addItem(pollGoal, contentList.size() - 1);
        }

        return this;
    }

    public ContentBuilder addWinnerAnnouncementItem(GotwPoll gotwPoll) {
        return addWinnerAnnouncementItem(gotwPoll, -1);
    }

    public ContentBuilder addWinnerAnnouncementItem(GotwPoll gotwPoll, int position) {
        // The winner card is added only when PollGoal.create returns non-null for the poll's
        // winner; otherwise the builder comes back unchanged.
        GotwContent pollGoal = PollGoal.create(gotwPoll, gotwPoll.getWinner());
        if (pollGoal != null) {
            pollGoal.setViewType(GotwItemViewType.WINNER_ANNOUNCEMENT);
            return addItem(pollGoal, position);
        }
        return this;
    }

    /**
     * Adds a showcase card for each poll in gotwPolls whose id differs from currentPoll's id. A
     * null list adds nothing, and polls for which PollGoal.create yields null are skipped.
     */
    public ContentBuilder addWinnerShowcaseItems(List<GotwPoll> gotwPolls, GotwPoll currentPoll) {
        if (gotwPolls != null) {
            for (GotwPoll poll : gotwPolls) {
                if (!currentPoll.getId().equals(poll.getId())) {
                    PollGoal winnerPoll = PollGoal.create(poll, poll.getWinner(), GotwItemViewType.WINNER_SHOWCASE);
                    if (winnerPoll != null) {
                        addItem(winnerPoll, -1);
                    }
                }
            }
        }
        return this;
    }
}
