/*
 * Wraps a week poll and one of its nominees as a PotwContent list item whose view type can be
 * changed. Builders make instances through create, which yields null when the poll or the nominee
 * is null. View holders read the nominee back to draw it. The static sort reorders a list of these
 * in place by the nominees' vote percent.
 */
package com.bradara.ucl.ui.playeroftheweek;

import com.bradara.ucl.rest.mvp.model.WeekPoll;
import com.bradara.ucl.ui.interfaces.ContentItemViewType;
import com.bradara.ucl.ui.interfaces.PotwContent;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/***
 * Wraps {@link com.bradara.ucl.rest.mvp.model.WeekPoll} and
 * {@link com.bradara.ucl.rest.mvp.model.WeekPoll.WeekNominee}
 * to provide additional data like {@link com.bradara.ucl.ui.interfaces.ContentItemViewType}
 */
public class PollPlayer implements PotwContent {

    private WeekPoll weekPoll;
    private WeekPoll.WeekNominee weekNominee;
    private ContentItemViewType viewType;

    private PollPlayer(WeekPoll weekPoll, WeekPoll.WeekNominee weekNominee, ContentItemViewType viewType) {
        this.weekPoll = weekPoll;
        this.weekNominee = weekNominee;
        this.viewType = viewType;
    }

    /**
     * itemViewType may be null; only the poll and the nominee are checked.
     */
    public static PollPlayer create(WeekPoll weekPoll, WeekPoll.WeekNominee weekNominee, ContentItemViewType itemViewType) {
        if(weekPoll != null && weekNominee != null) {
            return new PollPlayer(weekPoll, weekNominee, itemViewType);
        } else {
            return null;
        }

    }

    public WeekPoll getWeekPoll() {
        return weekPoll;
    }

    public WeekPoll.WeekNominee getWeekNominee() {
        return weekNominee;
    }

    @Override
    public ContentItemViewType getViewType() {
        return viewType;
    }

    @Override
    public void setViewType(ContentItemViewType viewType) {
        this.viewType = viewType;
    }

    /***
     * sorts a list of {@link com.bradara.ucl.ui.playeroftheweek.PollPlayer} by
     * the respective vote percent of {@link com.bradara.ucl.rest.mvp.model.WeekPoll.WeekNominee}
     * descending
     * @param pollPlayers list of {@link com.bradara.ucl.ui.playeroftheweek.PollPlayer} to be sorted
     */
    public static void sortPollPlayerByVotesAsc(List<PollPlayer> pollPlayers) {
        // Sorts the caller's list in place; every nominee must return a non-null vote percent, or
        // compareTo throws.
        Collections.sort(pollPlayers, new PollPlayerVoteAsc());
    }

    private static class PollPlayerVoteAsc implements Comparator<PollPlayer> {
        public int compare(PollPlayer itemOne, PollPlayer itemTwo) {
            // The arguments are compared in reverse, so a larger percent sorts first: with 40 for
            // itemOne and 25 for itemTwo, 25 compared to 40 is negative, so the 40 player comes
            // ahead.
            return itemTwo.getWeekNominee().getVotePercent().compareTo(itemOne.getWeekNominee().getVotePercent());
        }
    }
}
