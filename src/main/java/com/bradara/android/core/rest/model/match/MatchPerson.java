/*
 * Adds a match participant's raw role and its display label to the Person base type, and converts
 * the raw Role into the PersonRoleModel used elsewhere. getRole never returns null: a missing role
 * or one without a counterpart falls back to OTHER. getRoleDisplayName hands back the stored label
 * unchanged, independent of role.
 */
package com.bradara.android.core.rest.model.match;

import androidx.annotation.NonNull;

import com.bradara.android.core.component.data.PersonRoleModel;
import com.bradara.android.core.rest.model.Person;

@Deprecated
public class MatchPerson extends Person {

    /**
     * Label shown for the role, stored apart from role and returned as is; null until assigned.
     */
    public String roleDisplayName;
    /**
     * Raw role value, set through this public field or the package helper's setter; null is
     * allowed and getRole reports it as OTHER.
     */
    public Role   role;

    /**
     * Maps each Role constant to the PersonRoleModel constant of the same name, one case per
     * constant; a Role constant added without a case here reports OTHER. Example: TIMEKEEPER
     * yields PersonRoleModel.TIMEKEEPER, and null yields OTHER.
     */
    @NonNull
    public PersonRoleModel getRole() {
        if (role != null) {
            switch (role) {
                case ASSISTANT_COACH:
                    return PersonRoleModel.ASSISTANT_COACH;
                case ASSISTANT_REFEREE_ONE:
                    return PersonRoleModel.ASSISTANT_REFEREE_ONE;
                case ASSISTANT_REFEREE_TWO:
                    return PersonRoleModel.ASSISTANT_REFEREE_TWO;
                case COACH:
                    return PersonRoleModel.COACH;
                case FOURTH_OFFICIAL:
                    return PersonRoleModel.FOURTH_OFFICIAL;
                case ADDITIONAL_ASSISTANT_REFEREE_ONE:
                    return PersonRoleModel.ADDITIONAL_ASSISTANT_REFEREE_ONE;
                case ADDITIONAL_ASSISTANT_REFEREE_TWO:
                    return PersonRoleModel.ADDITIONAL_ASSISTANT_REFEREE_TWO;
                case REFEREE:
                    return PersonRoleModel.REFEREE;
                case REFEREE_ONE:
                    return PersonRoleModel.REFEREE_ONE;
                case REFEREE_THREE:
                    return PersonRoleModel.REFEREE_THREE;
                case REFEREE_TWO:
                    return PersonRoleModel.REFEREE_TWO;
                case UEFA_DELEGATE:
                    return PersonRoleModel.UEFA_DELEGATE;
                case VIDEO_ASSISTANT_REFEREE:
                    return PersonRoleModel.VIDEO_ASSISTANT_REFEREE;
                case ASSISTANT_VIDEO_ASSISTANT_REFEREE:
                    return PersonRoleModel.ASSISTANT_VIDEO_ASSISTANT_REFEREE;
                case ASSISTANT_VIDEO_ASSISTANT_REFEREE_ONE:
                    return PersonRoleModel.ASSISTANT_VIDEO_ASSISTANT_REFEREE_ONE;
                case ASSISTANT_VIDEO_ASSISTANT_REFEREE_TWO:
                    return PersonRoleModel.ASSISTANT_VIDEO_ASSISTANT_REFEREE_TWO;
                case ASSISTANT_VIDEO_ASSISTANT_REFEREE_THREE:
                    return PersonRoleModel.ASSISTANT_VIDEO_ASSISTANT_REFEREE_THREE;
                case TIMEKEEPER:
                    return PersonRoleModel.TIMEKEEPER;
                // Reached by Role.OTHER, the only constant with no case of its own.
                default:
                    return PersonRoleModel.OTHER;
            }
        }
        // A null role skips the switch, which would otherwise throw NullPointerException.
        return PersonRoleModel.OTHER;
    }

    public String getRoleDisplayName() {
        return roleDisplayName;
    }

    /**
     * Raw role values; every constant except OTHER has a same-named PersonRoleModel counterpart in
     * getRole.
     */
    @Deprecated
    public enum Role {
        REFEREE,
        REFEREE_ONE,
        REFEREE_TWO,
        REFEREE_THREE,
        TIMEKEEPER,

        COACH,

        ASSISTANT_REFEREE_ONE,
        ASSISTANT_REFEREE_TWO,
        FOURTH_OFFICIAL,
        ADDITIONAL_ASSISTANT_REFEREE_ONE,
        ADDITIONAL_ASSISTANT_REFEREE_TWO,
        ASSISTANT_COACH,

        UEFA_DELEGATE,

        VIDEO_ASSISTANT_REFEREE,
        ASSISTANT_VIDEO_ASSISTANT_REFEREE,
        ASSISTANT_VIDEO_ASSISTANT_REFEREE_ONE,
        ASSISTANT_VIDEO_ASSISTANT_REFEREE_TWO,
        ASSISTANT_VIDEO_ASSISTANT_REFEREE_THREE,

        OTHER,
    }
}
