/*
 * Wraps the "data" array of week polls; the response is valid only when the list returned by
 * Validator.buildValidList is non-empty.
 */
package com.bradara.ucl.rest.mvp.model;

import com.google.gson.annotations.SerializedName;
import com.bradara.ucl.rest.validation.Validatable;
import com.bradara.ucl.rest.validation.Validator;

import java.util.List;

public class WeekPollsResponse implements Validatable {

    @SerializedName("data")
    private List<WeekPoll> weekPolls;

    public List<WeekPoll> getWeekPolls() {
        return Validator.buildValidList(weekPolls);
    }

    @Override
    public boolean isValid() {
        return Validator.nonEmpty(getWeekPolls());
    }
}
