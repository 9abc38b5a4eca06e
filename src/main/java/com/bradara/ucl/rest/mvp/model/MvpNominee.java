/*
 * Gson model of a single nominee in a match vote. It carries identity, team and photo data and the
 * vote tally that MvpMatch ranks. Id, name, vote count and vote percent are marked JsonRequired.
 * Every field comes straight from the JSON keys and is exposed only through getters.
 */
package com.bradara.ucl.rest.mvp.model;

import com.google.gson.annotations.SerializedName;
import com.bradara.ucl.rest.gson.JsonRequired;

public class MvpNominee {

    @JsonRequired
    @SerializedName("Id")
    private Integer id;

    @JsonRequired
    @SerializedName("Name")
    private String name;

    @SerializedName("JerseyNumber")
    private Integer jerseyNumber;

    @SerializedName("TeamType")
    private Integer teamType;

    @SerializedName("TeamId")
    private Integer teamId;

    @JsonRequired
    @SerializedName("VoteCount")
    private Integer voteCount;

    @JsonRequired
    @SerializedName("VotePercent")
    private Integer votePercent;

    @SerializedName("PhotoUrl")
    private String photoUrl;

    @SerializedName("HasRedCard")
    private Boolean hasRedCard;

    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public Integer getJerseyNumber() {
        return jerseyNumber;
    }

    public Integer getTeamType() {
        return teamType;
    }

    public Integer getTeamId() {
        return teamId;
    }

    /**
     * Ranked by MvpMatch.getMostVotedPlayerId, which unboxes this value, so it must be present for
     * every nominee.
     */
    public Integer getVoteCount() {
        return voteCount;
    }

    public Integer getVotePercent() {
        return votePercent;
    }

    public String getPhotoUrl() {
        return photoUrl;
    }

    public Boolean getHasRedCard() {
        return hasRedCard;
    }
}
