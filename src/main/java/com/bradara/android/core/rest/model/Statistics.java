package com.bradara.android.core.rest.model;

import androidx.annotation.NonNull;

import com.bradara.android.core.rest.validation.Validatable;
import com.bradara.android.core.rest.validation.Validator;

import java.util.List;

/**
 * Base for lists of statistics (of a team or a player). Only valid entries are handed out.
 */
public abstract class Statistics<T extends Statistic> implements Validatable {

    public List<T> statistics;

    @NonNull
    public List<T> getStatistics() {
        return Validator.buildValidList(statistics);
    }

    @Override
    public boolean isValid() {
        return Validator.nonEmpty(getStatistics());
    }
}
