/*
 * A BaseTeaser that adds the winning team, marked JsonRequired, with a getter.
 */
package com.bradara.ucl.rest.model;

import com.bradara.android.core.rest.model.team.TeamTeaser;

import com.bradara.ucl.rest.gson.JsonRequired;

public class CompetitionWinner extends BaseTeaser {

    @JsonRequired
    private TeamTeaser winner;

    public TeamTeaser getWinner() {
        return winner;
    }

}
