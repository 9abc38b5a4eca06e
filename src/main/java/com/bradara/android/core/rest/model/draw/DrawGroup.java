/*
 * Models one named group in a draw and its team slots. Gson fills drawTeamSlots from the JSON key
 * "teamSlots".
 */
package com.bradara.android.core.rest.model.draw;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;
import com.bradara.android.core.rest.validation.Validatable;
import com.bradara.android.core.rest.validation.Validator;

import java.util.List;

import org.parceler.Parcel;

/**
 * A group in a draw.
 */
@Parcel
public class DrawGroup implements Validatable {

    public String groupName;

    /**
     * The JSON name differs from the field name, so renaming the field leaves the mapping intact
     * while changing this annotation would break it.
     */
    @SerializedName("teamSlots")
    public List<DrawTeamSlot> drawTeamSlots;

    @NonNull
    public List<DrawTeamSlot> getDrawTeamSlots() {

        return Validator.buildValidList(drawTeamSlots);
    }

    @NonNull
    public String getGroupName() {

        return groupName;
    }

    @Override
    public boolean isValid() {

        // Slots are not examined, so a named group with null or empty slots still counts as valid.
        return Validator.nonEmpty(groupName);
    }
}
