/*
 * One draw result: team count, grouping mode and teams as nested lists, all marked JsonRequired,
 * plus group names kept only in memory.
 */
package com.bradara.ucl.rest.model;

import com.bradara.android.core.rest.model.draw.DrawItem;

import com.bradara.ucl.rest.gson.JsonRequired;

import java.util.ArrayList;
import java.util.List;

public class DrawResult extends DrawItem {


    public enum DrawGroupMode {
        KNOCK_OUT, GROUP, FINAL, OTHER
    }

    @JsonRequired
    private int numberOfTeams;

    @JsonRequired
    private DrawGroupMode mode;

    @JsonRequired
    private List<List<DrawTeam>> teamLists;

    /**
     * transient keeps the names out of Gson serialization and Java serialization.
     */
    private transient List<String> groupNames;


    public List<List<DrawTeam>> getTeamLists() {
        return teamLists;
    }

    public int getNumberOfTeams() {
        return numberOfTeams;
    }

    public DrawGroupMode getMode() {
        return mode;
    }

    /**
     * Created empty on first call and the same list returned afterwards, so names a caller adds
     * stay with this instance.
     */
    public List<String> getGroupNames() {
        if (groupNames == null) {
            groupNames = new ArrayList<>();
        }
        return groupNames;
    }

}
