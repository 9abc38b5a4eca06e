/*
 * A live blog post whose JSON "Kind" value maps to POTM, with a MatchPoll attached after parsing.
 */
package com.bradara.ucl.rest.liveblog.model;

import com.google.gson.annotations.SerializedName;
import com.bradara.ucl.rest.mvp.model.MatchPoll;
import com.bradara.ucl.rest.validation.Validator;

public class PotmPromoPost extends PostsResponse.BasePost {

    @SerializedName("Kind")
    private Type type;

    /**
     * The field is transient, so Gson leaves it out and it stays null until setMatchPoll is
     * called.
     */
    private transient MatchPoll matchPoll;

    @Override
    public boolean isValid() {
        // The post is valid only when Kind parsed to a known Type.
        return Validator.nonNull(type);
    }

    public MatchPoll getMatchPoll() {
        return matchPoll;
    }

    public void setMatchPoll(MatchPoll matchPoll) {
        this.matchPoll = matchPoll;
    }

    public enum Type {
        @SerializedName("potm") POTM
    }

}
