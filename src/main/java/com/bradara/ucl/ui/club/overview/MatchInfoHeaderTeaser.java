/*
 * Copies the round, leg number and match day out of a MatchWrapper at construction and keeps them
 * with an optional title. The overview passes a null title for a last match that is not finished.
 * The wrapper must be non-null, since its getters are called directly.
 */
package com.bradara.ucl.ui.club.overview;

import com.bradara.ucl.rest.helper.MatchWrapper;
import com.bradara.ucl.rest.model.HeaderTeaser;
import com.bradara.android.core.rest.model.match.MatchDay;
import com.bradara.ucl.rest.model.Round;

public class MatchInfoHeaderTeaser extends HeaderTeaser{

    private final Round round;
    private final Integer legNumber;
    private final MatchDay matchDay;

    public MatchInfoHeaderTeaser(String title, MatchWrapper matchWrapper) {
        setTitle(title);

        round = matchWrapper.getRound();
        legNumber = matchWrapper.getLegNumber();
        matchDay = matchWrapper.getMatchDay();
    }

    public Round getRound() {
        return round;
    }

    public Integer getLegNumber() {
        return legNumber;
    }

    public MatchDay getMatchDay() {
        return matchDay;
    }

}
