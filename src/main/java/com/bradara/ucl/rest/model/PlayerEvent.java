/*
 * A single match event for a player, holding the player, the team, the minute with optional injury
 * time and an optional sub type, with accessors over these fields.
 */
package com.bradara.ucl.rest.model;

import com.bradara.ucl.rest.gson.JsonRequired;

public class PlayerEvent {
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

    public String getScorerId() {
        // Returns null when no player teaser is set, rather than throwing.
        return playerTeaser != null ? playerTeaser.getId() : null;
    }

    public PlayerTeaser getPlayerTeaser() {
        return playerTeaser;
    }
}
