package com.bradara.android.core.rest.model;

import com.bradara.android.core.rest.validation.Validatable;
import com.bradara.android.core.rest.validation.Validator;

/**
 * One slice of a competition's goal distribution: its label (a period of the match) and the goals
 * scored in it.
 */
public class GoalDistributionEntry implements Validatable {

    public String displayName;
    public Float value;

    @Override
    public boolean isValid() {
        return Validator.nonEmpty(displayName) && Validator.nonNull(value);
    }
}
