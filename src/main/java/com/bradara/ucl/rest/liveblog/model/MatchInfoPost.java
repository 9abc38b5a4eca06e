/*
 * Holds a match summary block (lineup, form guide, head to head, or injuries and suspensions)
 * named by its Kind. Gson fills only the kind. The match id, teams and player status are transient
 * and must be supplied later through setMatchInfo and setPlayerStatusResponse before the getters
 * used by InjuriesHelper return data.
 */
package com.bradara.ucl.rest.liveblog.model;

import com.google.gson.annotations.SerializedName;
import com.bradara.ucl.helper.InjuriesHelper;
import com.bradara.ucl.rest.helper.MatchWrapper;
import com.bradara.ucl.rest.model.PlayerStatusResponse;
import com.bradara.android.core.rest.model.team.TeamTeaser;
import com.bradara.ucl.rest.validation.Validator;

public class MatchInfoPost extends PostsResponse.BasePost implements InjuriesHelper.InjuriesHolder {
    public enum Type {

        @SerializedName("lineup")
        LINEUP,

        @SerializedName("formguide")
        FORM_GUIDE,

        @SerializedName("headtohead")
        HEAD_TO_HEAD,

        @SerializedName("injuries")
        INJURIES_AND_SUSPENSIONS
    }

    /**
     * An unknown Kind leaves type null, which fails isValid, so PostsResponseDeserializer drops
     * the post.
     */
    @SerializedName("Kind")
    private Type type;

    private transient String matchId;

    private transient TeamTeaser homeTeam;

    private transient TeamTeaser awayTeam;

    // Player status data.
    private transient PlayerStatusResponse playerStatusResponse;

    public Type getType() {
        return type;
    }

    @Override
    public boolean isValid() {
        return Validator.nonNull(this.type);
    }

    @Override
    public String getMatchId() {
        return matchId;
    }

    @Override
    public TeamTeaser getHomeTeam() {
        return homeTeam;
    }

    @Override
    public TeamTeaser getAwayTeam() {
        return awayTeam;
    }

    /**
     * Copies id and both teams from the wrapper, which must not be null.
     */
    public void setMatchInfo(MatchWrapper matchWrapper) {
        matchId = matchWrapper.getId();
        homeTeam = matchWrapper.getHomeTeam();
        awayTeam = matchWrapper.getAwayTeam();
    }

    @Override
    public PlayerStatusResponse getPlayerStatusResponse() {
        return playerStatusResponse;
    }

    @Override
    public void setPlayerStatusResponse(PlayerStatusResponse playerStatusResponse) {
        this.playerStatusResponse = playerStatusResponse;
    }
}
