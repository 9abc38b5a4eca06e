/*
 * Captures what a match header needs from a MatchWrapper when it is constructed: the title, plus
 * the round, leg number, matchday and live flag, all exposed read-only.
 */
package com.bradara.android.core.ui.club.overview;

import com.bradara.android.core.helper.MatchWrapper;
import com.bradara.android.core.rest.model.HeaderTeaser;
import com.bradara.android.core.component.data.LegNumberModel;
import com.bradara.android.core.component.data.MatchdayDataModel;
import com.bradara.android.core.component.data.RoundDataModel;

/**
 * Holds the data which is necessary for displaying a match information header.
 */
public class MatchInfoHeaderTeaser extends HeaderTeaser {

    private final RoundDataModel round;
    private final LegNumberModel legNumber;
    private final MatchdayDataModel matchDay;
    /**
     * Read once in the constructor, so if the match goes live later, a new teaser is needed for
     * MatchInfoHeaderViewHolder to switch to the live title color.
     */
    private final boolean isLiveMatch;

    /**
     * matchWrapper must not be null, since it is dereferenced four times here.
     */
    public MatchInfoHeaderTeaser(final String title, final MatchWrapper matchWrapper) {
        this.setTitle(title);
        round = matchWrapper.getRound();
        legNumber = matchWrapper.getLegNumber();
        matchDay = matchWrapper.getMatchDay();
        isLiveMatch = matchWrapper.isLive();

    }

    public RoundDataModel getRound() {
        return round;
    }

    public LegNumberModel getLegNumber() {
        return legNumber;
    }

    public MatchdayDataModel getMatchDay() {
        return matchDay;
    }

    public boolean isLiveMatch() {
        return isLiveMatch;
    }
}
