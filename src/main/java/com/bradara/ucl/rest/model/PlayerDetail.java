/*
 * Player details parsed from JSON, adding birth date, height, weight, a bio teaser and teams to
 * Player, with helpers that select teams of one competition and format height and weight. Nested
 * PlayerTeam adds a competition and jersey number to a team teaser.
 */
package com.bradara.ucl.rest.model;

import com.bradara.android.core.rest.model.team.TeamTeaser;

import android.content.Context;

import com.google.gson.annotations.SerializedName;
import com.bradara.ucl.R;
import com.bradara.ucl.rest.gson.JsonRequired;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class PlayerDetail extends Player {

    public static class PlayerTeam extends TeamTeaser {
        @JsonRequired
        CompetitionTeaser competition;

        String jerseyNumber;

        public CompetitionTeaser getCompetition() {
            return competition;
        }

        public String getJerseyNumber() {
            // A missing jersey number is returned as an empty string, so callers never receive
            // null.
            return jerseyNumber != null ? jerseyNumber : "";
        }

    }

    Date birthDate;

    Integer height;
    Integer weight;

    ContentTeaser bioArticleTeaser;

    /**
     * Read from the JSON key "team"; the field starts as an empty list.
     */
    @SerializedName("team")
    List<PlayerTeam> teams = new ArrayList<>();

    public Date getBirthDate() {
        return birthDate;
    }

    public Integer getHeight() {
        return height;
    }

    public Integer getWeight() {
        return weight;
    }

    public ContentTeaser getBioArticleTeaser() {
        return bioArticleTeaser;
    }

    public List<PlayerTeam> getTeams() {
        return teams;
    }

    /**
     * Keeps, in their original order, only teams whose competition id is the string "1"; teams and
     * each team's competition must be non-null.
     */
    public List<PlayerTeam> getTeamsForCurrentCompetition() {
        List<PlayerTeam> currentCompetionTeams = new ArrayList<>();
        for (PlayerTeam team: teams) {
            if ("1".equals(team.getCompetition().getId())) {
                currentCompetionTeams.add(team);
            }
        }

        return currentCompetionTeams;
    }

    public String getHeightDisplayString(Context context) {
        // A missing height shows as "-"; otherwise the value fills the formatted height string
        // resource. Weight below works the same way.
        if (height == null) {
            return "-";
        }

        return context.getString(R.string.player_info_height_string, height);
    }

    public String getWeightDisplayString(Context context) {
        if (weight == null) {
            return "-";
        }

        return context.getString(R.string.player_info_weight_string, weight);
    }


}
