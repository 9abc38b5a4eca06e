/*
 * An immutable draw item for one finished group, holding its teams, team count and group name.
 */
package com.bradara.ucl.rest.model;

import com.bradara.android.core.rest.model.draw.DrawItem;

import java.util.List;

public class DrawResultGroupFinished extends DrawItem {

    private final List<DrawTeam> teamLists;
    private final int numberOfTeams;
    private final String groupName;

    /**
     * Stores the list reference as given; null or later changes by the caller are kept as they
     * are.
     */
    public DrawResultGroupFinished(List<DrawTeam> teamLists, int numberOfTeams, String groupName) {
        this.teamLists = teamLists;
        this.numberOfTeams = numberOfTeams;
        this.groupName = groupName;
    }

    public List<DrawTeam> getTeamLists() {
        return teamLists;
    }

    public int getNumberOfTeams() {
        return numberOfTeams;
    }

    public String getGroupName() {
        return groupName;
    }
}
