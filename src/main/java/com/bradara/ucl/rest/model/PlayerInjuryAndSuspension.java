/*
 * Availability entry for one player: a required player teaser, a required status of injured,
 * doubtful or suspended, and optional display strings for the status and the type.
 */
package com.bradara.ucl.rest.model;

import com.bradara.ucl.rest.gson.JsonRequired;

public class PlayerInjuryAndSuspension {

    public enum StatusType {
        INJURED,
        DOUBTFUL,
        SUSPENDED
    }

    @JsonRequired
    private PlayerTeaser player;

    @JsonRequired
    private StatusType status;

    private String statusDisplayName;

    private String typeDisplayName;

    public PlayerTeaser getPlayer() {
        return player;
    }

    public StatusType getStatus() {
        return status;
    }

    public String getStatusDisplayName() {
        return statusDisplayName;
    }

    public String getTypeDisplayName() {
        return typeDisplayName;
    }
}
