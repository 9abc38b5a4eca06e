/*
 * Lineup teaser for one match, built only through fromMatchWrapper, which copies id, both teams,
 * web reference and status from a MatchWrapper. The loaded MatchLineUp and the forceLoad and
 * forceDisplay flags are transient and change through setters. Serializers that honor the
 * transient modifier skip those three fields, so they come back as null and false after such a
 * round trip.
 */
package com.bradara.ucl.rest.model;

import com.bradara.android.core.rest.model.team.TeamTeaser;

import com.bradara.ucl.rest.helper.MatchWrapper;

public class LineUpTeaser extends TeamComparisonTeaser {

    private String webReference;
    /**
     * UPCOMING applies only to instances made through the no-arg constructor. The other
     * constructor overwrites it with the wrapper's status, even when that status is null.
     */
    private Match.Status matchStatus = Match.Status.UPCOMING;

    private transient MatchLineUp matchLineUp = null;
    private transient boolean forceLoad = false;
    private transient boolean forceDisplay = false;

    /**
     * Nothing in this class calls it, so the field defaults above apply only when it is reached
     * reflectively.
     */
    private LineUpTeaser() {

    }

    private LineUpTeaser(String id, TeamTeaser homeTeam, TeamTeaser awayTeam, String webReference, Match.Status matchStatus) {
        super(id, homeTeam, awayTeam);
        this.webReference = webReference;
        this.matchStatus = matchStatus;
    }

    public static LineUpTeaser fromMatchWrapper(MatchWrapper matchWrapper) {
        return new LineUpTeaser(matchWrapper.getId(), matchWrapper.getHomeTeam(), matchWrapper.getAwayTeam(), matchWrapper.getWebReference(), matchWrapper.getStatus());
    }

    public String getWebReference() {
        return this.webReference;
    }

    public Match.Status getMatchStatus() {
        return matchStatus;
    }

    public void setMatchStatus(Match.Status matchStatus) {
        this.matchStatus = matchStatus;
    }

    public MatchLineUp getMatchLineUp() {
        return matchLineUp;
    }

    public void setMatchLineUp(MatchLineUp matchLineUp) {
        this.matchLineUp = matchLineUp;
    }

    public boolean isForceLoad() {
        return forceLoad;
    }

    public void setForceLoad(boolean forceLoad) {
        this.forceLoad = forceLoad;
    }

    public boolean isForceDisplay() {
        return forceDisplay;
    }

    public void setForceDisplay(boolean forceDisplay) {
        this.forceDisplay = forceDisplay;
    }
}
