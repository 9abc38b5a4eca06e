/*
 * Gson model of one player-of-the-match vote, filled from server JSON through the SerializedName
 * keys, with fields marked JsonRequired for the project's own checker. It holds both teams, the
 * score, shirt colours and the nominee list, plus voting state read through isOpen.
 * getMostVotedPlayerId and getPlayer search the nominee list and pass nominee ids around as
 * strings. The viewType field is set by callers through setViewType and lets the match sit in a
 * PotwContent list.
 */
package com.bradara.ucl.rest.mvp.model;

import com.google.gson.annotations.SerializedName;
import com.bradara.ucl.rest.gson.JsonRequired;
import com.bradara.ucl.ui.interfaces.ContentItemViewType;
import com.bradara.ucl.ui.interfaces.PotwContent;
import com.bradara.ucl.ui.playeroftheweek.PotwItemViewType;

import java.util.Date;
import java.util.List;

public class MvpMatch implements PotwContent, Cloneable {

    private static final String TAG = MvpMatch.class.getSimpleName();

    /**
     * Without SerializedName on its constants, Gson matches the JSON status by constant name, so
     * only "OPEN" or "CLOSED" map to a value.
     */
    enum MatchStatus {

        OPEN,
        CLOSED
    }

    @JsonRequired
    @SerializedName("Id")
    private Integer id;

    @SerializedName("HomeTeamName")
    private String homeTeamName;

    @SerializedName("HomeTeamLogoUrl")
    private String homeTeamLogoUrl;

    @SerializedName("HomeTeamId")
    private Integer homeTeamId;

    @SerializedName("AwayTeamName")
    private String awayTeamName;

    @SerializedName("AwayTeamLogoUrl")
    private String awayTeamLogoUrl;

    @SerializedName("AwayTeamId")
    private Integer awayTeamId;

    @SerializedName("HomeGoals")
    private Integer homeGoals;

    @SerializedName("AwayGoals")
    private Integer awayGoals;

    @JsonRequired
    @SerializedName("Nominees")
    private List<MvpNominee> nominees;

    @SerializedName("HomeTeamShirtColour")
    private String homeTeamShirtColour;

    @SerializedName("AwayTeamShirtColour")
    private String awayTeamShirtColour;

    @SerializedName("IsHomeTeamShirtColourBright")
    private Boolean isHomeTeamShirtColourBright;

    @SerializedName("IsAwayTeamShirtColourBright")
    private Boolean isAwayTeamShirtColourBright;

    @JsonRequired
    @SerializedName("MinutesLeft")
    private Integer minutesLeft;

    @JsonRequired
    @SerializedName("Status")
    private MatchStatus status;

    @SerializedName("VotingEndDate")
    private Date endDate;

    private PotwItemViewType viewType;

    /**
     * Returns a shallow copy from Object.clone, so the copy shares the same nominees list and Date
     * objects. Because the class implements Cloneable, the catch branch returning null is not
     * reached for an MvpMatch.
     */
    public static MvpMatch clone(final MvpMatch match) {
        try {
            return (MvpMatch) match.clone();
        }
        catch (CloneNotSupportedException e) {
            return null;
        }
    }

    public Integer getId() {
        return id;
    }

    public String getHomeTeamName() {
        return homeTeamName;
    }

    public String getHomeTeamLogoUrl() {
        return homeTeamLogoUrl;
    }

    public Integer getHomeTeamId() {
        return homeTeamId;
    }

    public String getAwayTeamName() {
        return awayTeamName;
    }

    public String getAwayTeamLogoUrl() {
        return awayTeamLogoUrl;
    }

    public Integer getAwayTeamId() {
        return awayTeamId;
    }

    public Integer getHomeGoals() {
        return homeGoals;
    }

    public Integer getAwayGoals() {
        return awayGoals;
    }

    public List<MvpNominee> getNominees() {
        return nominees;
    }

    public String getHomeTeamShirtColour() {
        return homeTeamShirtColour;
    }

    public String getAwayTeamShirtColour() {
        return awayTeamShirtColour;
    }

    public Boolean getIsHomeTeamShirtColourBright() {
        return isHomeTeamShirtColourBright;
    }

    public Boolean getIsAwayTeamShirtColourBright() {
        return isAwayTeamShirtColourBright;
    }

    public Integer getMinutesLeft() {
        return minutesLeft;
    }

    /**
     * A null or unknown status counts as not open.
     */
    public boolean isOpen() {
        return status == MatchStatus.OPEN;
    }

    /**
     * Comparing the int argument with the Integer team ids unboxes them, so both ids must be set.
     * An id matching neither team returns an empty string, and a matching team with no colour
     * returns null.
     */
    public String getTeamColor(int teamId) {
        String teamColor = "";
        if (teamId == homeTeamId) {
            teamColor = this.homeTeamShirtColour;
        } else if (teamId == awayTeamId) {
            teamColor = this.awayTeamShirtColour;
        }
        return teamColor;
    }

    /**
     * Finds the highest vote count. Ties keep the earliest nominee because a later one must have
     * strictly more votes to replace it. For example, with counts 5, 7 and 7, the second nominee
     * wins. An empty list yields null, otherwise the id is returned as a string.
     */
    public String getMostVotedPlayerId() {
        MvpNominee playerWithMostVotes = null;
        for (MvpNominee nominee : nominees) {
            if (playerWithMostVotes != null && nominee.getVoteCount() <= playerWithMostVotes.getVoteCount()) {
                continue;
            }
            playerWithMostVotes = nominee;
        }
        return playerWithMostVotes != null ? String.valueOf(playerWithMostVotes.getId()) : null;
    }

    /**
     * Matches by the string form of each nominee id, so a playerId from getMostVotedPlayerId can
     * be passed straight back. Returns null when nothing matches.
     */
    public MvpNominee getPlayer(String playerId) {
        for (MvpNominee nominee : nominees) {
            if (String.valueOf(nominee.getId()).equals(playerId)) {
                return nominee;
            }
        }
        return null;
    }

    @Override
    public ContentItemViewType getViewType() {
        return viewType;
    }

    /**
     * Only a PotwItemViewType is stored. A null or any other ContentItemViewType is rejected
     * before the field changes.
     */
    @Override
    public void setViewType(ContentItemViewType viewType) {
        if (viewType == null) {
            throw new IllegalArgumentException("ViewType may not be NULL.");
        }
        else if (!(viewType instanceof PotwItemViewType)) {
            throw new IllegalArgumentException("ViewType must be instance of PotwItemViewType.");
        }
        this.viewType = (PotwItemViewType) viewType;
    }
}
