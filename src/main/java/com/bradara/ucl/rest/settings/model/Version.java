/*
 * Holds required and recommended numbers and flags an update when either exceeds the fixed value
 * 161; both checks unbox the Integer fields, so call them only after isValid.
 */
package com.bradara.ucl.rest.settings.model;

import com.bradara.android.core.rest.validation.Validatable;
import com.bradara.android.core.rest.validation.Validator;

public class Version implements Validatable {

    public Integer required;
    public Integer recommended;

    public Version() {
    }

    public boolean isUpdateRecommended() {
        return recommended > 161;
    }

    public boolean isUpdateRequired() {
        return required > 161;
    }

    @Override
    public boolean isValid() {
        return Validator.nonNull(required) &&
               Validator.nonNull(recommended);
    }
}
