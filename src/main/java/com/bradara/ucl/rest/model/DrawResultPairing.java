/*
 * An immutable draw item holding the teams of one pairing, kept as the list reference passed in.
 */
package com.bradara.ucl.rest.model;

import com.bradara.android.core.rest.model.draw.DrawItem;

import java.util.List;

public class DrawResultPairing extends DrawItem {

    private final List<DrawTeam> teamLists;

    public DrawResultPairing(List<DrawTeam> teamLists) {
        this.teamLists = teamLists;
    }

    public List<DrawTeam> getTeamLists() {
        return teamLists;
    }

}
