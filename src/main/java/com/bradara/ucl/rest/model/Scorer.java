/*
 * Goal scorer record holding the player, team id, event subtype, minute and optional injury time.
 * Fields are package-private, so the parcel and helper classes in this package can set them
 * without public setters.
 */
package com.bradara.ucl.rest.model;

import com.bradara.ucl.rest.gson.JsonRequired;

public class Scorer {
    @JsonRequired
    PlayerTeaser playerTeaser;
    Integer injuryTime;
    @JsonRequired
    String teamId;
    MatchEventSubType subType;
    @JsonRequired
    Integer minute;


    public String getTeamId() {
        return teamId;
    }

    public MatchEventSubType getSubType() {
        return subType;
    }

    public Integer getInjuryTime() {
        return injuryTime;
    }

    public Integer getMinute() {
        return minute;
    }

    /**
     * Returns null rather than throwing when playerTeaser is absent.
     */
    public String getScorerId() {
        return playerTeaser != null ? playerTeaser.getId() : null;
    }

    public PlayerTeaser getPlayerTeaser() {
        return playerTeaser;
    }
}
