/*
 * Wraps a list of teams as a single DrawItem, so one pot's teams can sit in the same list as the
 * other draw rows. The list is stored by reference as passed in.
 */
package com.bradara.android.core.ui.draw.model;

import androidx.annotation.NonNull;

import com.bradara.android.core.rest.model.draw.DrawItem;
import com.bradara.android.core.rest.model.team.TeamTeaser;

import java.util.List;

public class DrawPotTeamRow extends DrawItem {

    /**
     * Holds the teams in display order; DrawPotTeamRowView.bind takes a list like this.
     */
    @NonNull
    public final List<TeamTeaser> teams;

    public DrawPotTeamRow(@NonNull List<TeamTeaser> teams) {
        this.teams = teams;
    }

    @NonNull
    public static DrawPotTeamRow with(@NonNull List<TeamTeaser> teams) {
        return new DrawPotTeamRow(teams);
    }

    @NonNull
    public List<TeamTeaser> getTeams() {
        return teams;
    }
}
