/*
 * Places a team in a draw, with the team, its pot id and its order all marked JsonRequired.
 */
package com.bradara.ucl.rest.model;

import com.bradara.android.core.rest.model.team.TeamTeaser;

import com.bradara.ucl.rest.gson.JsonRequired;

public class DrawTeam {

    @JsonRequired
    TeamTeaser team;

    @JsonRequired
    int potId;

    @JsonRequired
    int order;

    public int getOrder() {
        return order;
    }

    public int getPotId() {
        return potId;
    }

    public TeamTeaser getTeam() {
        return team;
    }

}
