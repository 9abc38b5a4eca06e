package com.bradara.mps.sdk.ui.models;

import com.bradara.mps.sdk.model.MPSCountry;
import com.bradara.mps.sdk.model.MPSTeam;

import java.io.Serializable;

/**
 * A row of a pick list (a country or a team): its code, the name shown and filtered on, and an
 * image URL.
 */
public class MPSUIListItem implements Serializable {

    private final String code;
    private final String name;
    private String image;

    public MPSUIListItem(MPSCountry country) {
        this.code = country.getCountryCode();
        this.name = country.getName();
    }

    public MPSUIListItem(MPSTeam team) {
        this.code = team.getTeamCode();
        this.name = team.getTeamName();
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    @Override
    public String toString() {
        return name;
    }
}
