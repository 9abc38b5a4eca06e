/*
 * A deserialized matchday reference holding only an id. It opts out of @JsonRequired checks, and
 * isValid passes only when Validator.nonNull accepts the id.
 */
package com.bradara.ucl.rest.model;

import com.bradara.ucl.rest.gson.DisableJsonRequired;
import com.bradara.ucl.rest.validation.Validatable;
import com.bradara.ucl.rest.validation.Validator;

@DisableJsonRequired
public class MatchdayTeaser implements Validatable {

    private String id;

    public String getId() {
        return id;
    }

    @Override
    public boolean isValid() {
        return Validator.nonNull(id);
    }
}
