/*
 * A draw pot with a required name and list of teams, shown as a draw item.
 */
package com.bradara.ucl.rest.model;

import com.bradara.android.core.rest.model.draw.DrawItem;

import com.bradara.android.core.rest.model.team.TeamTeaser;

import com.bradara.ucl.rest.gson.JsonRequired;

import java.util.List;

public class DrawPot extends DrawItem {

    @JsonRequired
    private String name;

    @JsonRequired
    private List<TeamTeaser> teams;

    public String getName() {
        return name;
    }

    public List<TeamTeaser> getTeams() {
        return teams;
    }

    /**
     * The pot's title is its name, so both getters return the same string.
     */
    @Override
    public String getTitle() {
        return name;
    }
}
