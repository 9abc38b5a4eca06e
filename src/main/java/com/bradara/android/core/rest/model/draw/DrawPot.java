/*
 * Models a draw pot read from JSON by Gson: a name plus a list of teams, each a DrawPotTeam
 * wrapping a TeamTeaser. Callers reach the teams through getDrawPotTeams, which passes the raw
 * field through Validator.buildValidList, so getAllTeamTeasers and isValid both work on that list.
 */
package com.bradara.android.core.rest.model.draw;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;
import com.bradara.android.core.rest.model.team.TeamTeaser;
import com.bradara.android.core.rest.validation.Validatable;
import com.bradara.android.core.rest.validation.Validator;

import java.util.ArrayList;
import java.util.List;

import org.parceler.Parcel;

@Parcel
public class DrawPot extends DrawItem implements Validatable {

    public String name;

    /**
     * Gson fills this field from the JSON key "teams".
     */
    @SerializedName("teams")
    public List<DrawPotTeam> drawPotTeams;

    public DrawPot() {
        // used by parceler
    }

    @NonNull
    public List<TeamTeaser> getAllTeamTeasers() {
        // The output keeps the order of getDrawPotTeams and adds one teaser per pot team.
        ArrayList<TeamTeaser> teaser = new ArrayList<>();
        for (DrawPotTeam team : getDrawPotTeams()) {
            teaser.add(team.getTeam());
        }

        return teaser;
    }

    @Override
    public String getTitle() {
        return name;
    }

    @NonNull
    private List<DrawPotTeam> getDrawPotTeams() {
        return Validator.buildValidList(drawPotTeams);
    }

    @NonNull
    public String getName() {
        return name;
    }

    @Override
    public boolean isValid() {
        // Valid only when Validator.nonEmpty accepts both the name and the list returned by
        // getDrawPotTeams.
        return Validator.nonEmpty(name)
                && Validator.nonEmpty(getDrawPotTeams());
    }

    @Parcel
    public static class DrawPotTeam implements Validatable {
        public DrawPotTeam() {
            // used by parceler
        }

        public TeamTeaser team;

        @NonNull
        public TeamTeaser getTeam() {
            return team;
        }

        /**
         * A pot team's validity rests entirely on its TeamTeaser, as judged by Validator.isValid.
         */
        @Override
        public boolean isValid() {
            return Validator.isValid(team);
        }
    }

}
