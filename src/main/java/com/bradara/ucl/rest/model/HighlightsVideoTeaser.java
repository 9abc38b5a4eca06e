/*
 * A ContentTeaser tied to one MatchTeaser, from which it derives its round. isForActiveRound
 * decides whether the video belongs to the round, leg or matchday that is currently active.
 */
package com.bradara.ucl.rest.model;

import com.bradara.ucl.rest.gson.JsonRequired;

public class HighlightsVideoTeaser extends ContentTeaser {

    @JsonRequired
    MatchTeaser match;

    public MatchTeaser getMatch() {
        return match;
    }

    /**
     * Reads through match, so match must be set before this is called.
     */
    public Round getRound() {
        return match.getRound();
    }

    /**
     * False when either round is null or the two round ids differ. Otherwise the round's mode
     * decides: KNOCK_OUT compares the active leg number with the match's leg, GROUP compares the
     * active matchday id with the match's matchday (false if the match has none), and any other
     * mode gives true.
     */
    public boolean isForActiveRound(Round activeRound) {
        if(getRound() != null && activeRound != null &&
           getRound().getId().equals(activeRound.getId())) {
            switch (activeRound.getMode()) {
                case KNOCK_OUT:
                    return activeRound.getActiveLegNumber().equals(match.getLegNumber());
                case GROUP:
                    return match.getMatchDay() != null && activeRound.getActiveMatchDayId().equals(match.getMatchDay().getId());
                default:
                    return true;
            }
        }
        return false;
    }
}
