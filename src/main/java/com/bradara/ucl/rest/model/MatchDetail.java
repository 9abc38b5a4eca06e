/*
 * Adds the live minute, injury time and Phase to the MatchTeaser fields. MatchDetail$$Parcelable
 * sets these package-private fields directly.
 */
package com.bradara.ucl.rest.model;

public class MatchDetail extends MatchTeaser {

    int minute;
    int injuryTime;

    Match.Phase phase;

    public int getMinute() {
        return minute;
    }

    public int getInjuryTime() {
        return injuryTime;
    }

    public Match.Phase getPhase() {
        return phase;
    }

}
