/*
 * Represents a draw slot holding teams and a position, with Gson reading the JSON key
 * "positionInGroup" into order. isValid needs order to pass Validator.greaterThanZero and the list
 * from getTeams to pass nonEmpty.
 */
package com.bradara.android.core.rest.model.draw;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;
import com.bradara.android.core.rest.model.team.TeamTeaser;
import com.bradara.android.core.rest.validation.Validatable;
import com.bradara.android.core.rest.validation.Validator;

import java.util.List;

import org.parceler.Parcel;

@Parcel
public class DrawTeamSlot extends DrawItem implements Validatable {

    public List<TeamTeaser> teams;

    @SerializedName("positionInGroup")
    public Integer order;

    public DrawTeamSlot() {
        // used by parceler
    }

    @NonNull
    public Integer getOrder() {
        return order;
    }

    @NonNull
    public List<TeamTeaser> getTeams() {
        // Both callers and isValid get the result of buildValidList, not the raw teams field.
        return Validator.buildValidList(teams);
    }

    @Override
    public boolean isValid() {
        return Validator.greaterThanZero(order)
                && Validator.nonEmpty(getTeams());
    }
}
