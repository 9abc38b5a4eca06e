/*
 * A BaseTeaser carrying a match id and home and away teams for the InjuriesHelper.InjuriesHolder
 * interface. The player status response is attached later through the setter and, being transient,
 * is not serialized. isValid requires a non-empty match id and two teams that pass
 * Validator.isValid.
 */
package com.bradara.ucl.rest.model;

import com.bradara.android.core.rest.model.team.TeamTeaser;

import com.bradara.ucl.helper.InjuriesHelper;
import com.bradara.ucl.rest.gson.DisableJsonRequired;
import com.bradara.ucl.rest.validation.Validatable;
import com.bradara.ucl.rest.validation.Validator;

@DisableJsonRequired
public class InjuriesTeaser extends BaseTeaser implements InjuriesHelper.InjuriesHolder, Validatable {

    private String matchId;
    private TeamTeaser homeTeam, awayTeam;

    /**
     * Stays null until setPlayerStatusResponse is called, so the getter can return null.
     */
    private transient PlayerStatusResponse playerStatusResponse;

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

    @Override
    public PlayerStatusResponse getPlayerStatusResponse() {
        return playerStatusResponse;
    }

    @Override
    public void setPlayerStatusResponse(PlayerStatusResponse playerStatusResponse) {
        this.playerStatusResponse = playerStatusResponse;
    }

    @Override
    public boolean isValid() {
        // Both teams are checked with Validator.isValid, not only for presence; the player status
        // response plays no part.
        return Validator.nonEmpty(matchId) && Validator.isValid(homeTeam) && Validator.isValid(awayTeam);
    }
}
