/*
 * Wraps the "data" array of match polls; the response is valid only when the list returned by
 * Validator.buildValidList is non-empty.
 */
package com.bradara.ucl.rest.mvp.model;

import com.google.gson.annotations.SerializedName;
import com.bradara.ucl.rest.validation.Validatable;
import com.bradara.ucl.rest.validation.Validator;

import java.util.List;

public class MatchPollsResponse implements Validatable {

    @SerializedName("data")
    List<MatchPoll> matchPolls;

    public List<MatchPoll> getMatchPolls() {
        return Validator.buildValidList(matchPolls);
    }

    @Override
    public boolean isValid() {
        return Validator.nonEmpty(getMatchPolls());
    }
}
