/*
 * Pairs a poll with one of its nominees and an optional view type, as GotwContent for the
 * goal-of-the-week screens. Instances come only from the create methods, which return null rather
 * than build one without a poll or nominee.
 */
package com.bradara.ucl.ui.goaloftheweek;

import com.bradara.ucl.rest.gotw.model.GotwPoll;
import com.bradara.ucl.ui.interfaces.ContentItemViewType;
import com.bradara.ucl.ui.interfaces.GotwContent;

public class PollGoal implements GotwContent {
    private GotwPoll gotwPoll;
    private GotwPoll.Nominee goalNominee;

    private ContentItemViewType viewType;

    private PollGoal(GotwPoll gotwPoll, GotwPoll.Nominee goalNominee, ContentItemViewType viewType) {
        this.gotwPoll = gotwPoll;
        this.goalNominee = goalNominee;
        this.viewType = viewType;
    }

    /**
     * Leaves the view type null, and setViewType can set it later.
     */
    public static PollGoal create(GotwPoll gotwPoll, GotwPoll.Nominee goalNominee) {
        return create(gotwPoll, goalNominee, null);
    }

    public static PollGoal create(GotwPoll gotwPoll,
                                  GotwPoll.Nominee goalNominee,
                                  ContentItemViewType viewType) {
        if (gotwPoll == null || goalNominee == null) {
            return null;
        }
        return new PollGoal(gotwPoll, goalNominee, viewType);
    }

    public GotwPoll getGotwPoll() {
        return gotwPoll;
    }

    public GotwPoll.Nominee getGoalNominee() {
        return goalNominee;
    }

    @Override
    public ContentItemViewType getViewType() {
        return viewType;
    }

    @Override
    public void setViewType(ContentItemViewType viewType) {
        this.viewType = viewType;
    }

    /**
     * A nominee counts as most voted unless another has a strictly greater vote percent, compared
     * by intValue(). Ties count: with 40, 40 and 20, both 40s return true. The nominee's own entry
     * never beats itself.
     */
    public boolean isMostVoted() {
        for (GotwPoll.Nominee nominee : gotwPoll.getNominees()) {
            if (nominee.getVotePercent().intValue() > goalNominee.getVotePercent().intValue()) {
                return false;
            }
        }
        return true;
    }
}
