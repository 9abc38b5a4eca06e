/*
 * Teaser that holds only a team id, set at construction; it is valid exactly when
 * Validator.nonEmpty accepts that id.
 */
package com.bradara.ucl.rest.model;

import com.bradara.ucl.rest.gson.DisableJsonRequired;
import com.bradara.ucl.rest.validation.Validatable;
import com.bradara.ucl.rest.validation.Validator;

@DisableJsonRequired
public class ClubFormGuideTeaser extends BaseTeaser implements Validatable {

    private final String teamId;

    public ClubFormGuideTeaser(String teamId) {
        this.teamId = teamId;
    }

    public String getTeamId() {
        return teamId;
    }

    @Override
    public boolean isValid() {
        return Validator.nonEmpty(teamId);
    }
}
