/*
 * Adds player identity and position data to Person. id and internationalName are @JsonRequired,
 * and isValid requires both to be non-empty on top of the inherited name checks.
 */
package com.bradara.ucl.rest.model;

import android.text.TextUtils;

import com.bradara.ucl.R;
import com.bradara.ucl.rest.gson.JsonRequired;
import com.bradara.ucl.rest.validation.Validator;

public abstract class Player extends Person {

    @JsonRequired
    String id;
    @JsonRequired
    String internationalName;
    String fieldPositionDisplayName;
    FieldPosition fieldPosition;
    String age;

    public String getId() {
        return id;
    }

    public String getInternationalName() {
        return internationalName;
    }

    /**
     * Empty or null display values render as a dash, here and in getAgeDisplayString. The raw
     * getters return them unchanged.
     */
    public String getFieldPositionDisplayName() {
        return TextUtils.isEmpty(fieldPositionDisplayName) ? "-" : fieldPositionDisplayName;
    }

    public FieldPosition getFieldPosition() {
        return fieldPosition;
    }

    public String getAge() {
        return age;
    }

    public String getAgeDisplayString() {
        return TextUtils.isEmpty(age) ? "-" : age;
    }

    @Override
    public boolean isValid() {
        return super.isValid() &&
                    Validator.nonEmpty(id) && Validator.nonEmpty(internationalName);
    }

    /**
     * Each position carries a string resource id for its label; FORWARD uses the
     * field_position_striker string.
     */
    public enum FieldPosition {
        GOALKEEPER(R.string.field_position_goalkeeper),
        DEFENDER(R.string.field_position_defender),
        MIDFIELDER(R.string.field_position_midfielder),
        FORWARD(R.string.field_position_striker);

        final int displayNameStringRes;

        FieldPosition(int displayNameStringRes) {
            this.displayNameStringRes = displayNameStringRes;
        }

        public int getDisplayNameStringRes() {
            return displayNameStringRes;
        }
    }
}
