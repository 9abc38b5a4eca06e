/*
 * Models a team's squad as position groups of players, plus a list of coaches. Both lists are
 * filtered through Validator.buildValidList before they are exposed, so callers see only valid
 * entries. getCoach picks one coach from the filtered list. isValid accepts a squad that has at
 * least one valid group or at least one valid coach.
 */
package com.bradara.android.core.rest.model.team;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bradara.android.core.component.data.PersonRoleModel;
import com.bradara.android.core.rest.model.Coach;
import com.bradara.android.core.rest.model.player.PlayerTeaser;
import com.bradara.android.core.rest.model.player.PrimaryFieldPosition;
import com.bradara.android.core.rest.validation.Validatable;
import com.bradara.android.core.rest.validation.Validator;

import java.util.List;

public class TeamSquad implements Validatable {

    public List<TeamSquad.FieldPositionGroup> squad;
    public List<Coach> coaches;


    /**
     * Private, so getCoach is its only caller here; it always hands back a list that may be empty.
     */
    @NonNull
    private List<Coach> getCoaches() {
        return Validator.buildValidList(coaches);
    }

    @Nullable
    public Coach getCoach() {
        List<Coach> coaches = getCoaches();
        // An empty filtered list yields null. Otherwise, roles [assistant, COACH] return the
        // second entry, and roles [assistant, assistant] return the first.
        if (!coaches.isEmpty()) {

            // Prefer the head coach, otherwise fall back to the first entry
            for (Coach coach : coaches) {
                if (PersonRoleModel.COACH.equals(coach.getRole())) {
                    return coach;
                }
            }

            return coaches.get(0);
        }

        return null;
    }

    @NonNull
    public List<TeamSquad.FieldPositionGroup> getSquad() {
        return Validator.buildValidList(squad);
    }


    @Override
    public boolean isValid() {
        // Either condition is enough, so a squad with no valid groups but one valid coach still
        // passes.
        return Validator.nonEmpty(getSquad()) || Validator.nonNull(getCoach());
    }


    /**
     * Players for one field position. The group is valid only when the position, a non-empty
     * display name and at least one valid player are all present.
     */
    public static class FieldPositionGroup implements Validatable {

        public List<PlayerTeaser> players;
        public PrimaryFieldPosition fieldPosition;
        public String fieldPositionDisplayName;


        @NonNull
        public PrimaryFieldPosition getFieldPosition() {
            // Returned as stored, without a check, so the non-null promise holds only for groups
            // that passed isValid.
            return fieldPosition;
        }

        @NonNull
        public String getFieldPositionDisplayName() {
            return fieldPositionDisplayName;
        }

        @NonNull
        public List<PlayerTeaser> getPlayers() {
            return Validator.buildValidList(players);
        }

        @Override
        public boolean isValid() {
            return Validator.nonNull(fieldPosition)
                    && Validator.nonEmpty(fieldPositionDisplayName)
                    && Validator.nonEmpty(getPlayers());
        }
    }
}
