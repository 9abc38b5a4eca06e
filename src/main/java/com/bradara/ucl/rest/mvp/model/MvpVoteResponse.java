/*
 * Gson model of the server reply to a vote: a success flag and an optional error code.
 */
package com.bradara.ucl.rest.mvp.model;

import com.google.gson.annotations.SerializedName;
import com.bradara.ucl.rest.gson.JsonRequired;

public class MvpVoteResponse {

    /**
     * Each constant is bound to the server's error string through SerializedName. An error string
     * not listed here leaves the field null.
     */
    public enum VoteError {

        @SerializedName("POTM_ERROR_VoteCastNomineeDoesntExist")
        INVALID_NOMINEE,

        @SerializedName("POTM_ERROR_VoteCastClientAlreadyVoted")
        ALREADY_VOTED,

        @SerializedName("POTM_ERROR_VoteCastMatchNoLongerAvailable")
        VOTE_CLOSED,

        @SerializedName("POTM_ERROR_NOMINEE_HAS_REDCARD")
        NOMINEE_LOCKED,

        @SerializedName("POTM_ERROR_VoteCastInvalidDate")
        INVALID_DATE
    }

    @JsonRequired
    private boolean success;

    /**
     * Null when the reply has no error, as on success.
     */
    private VoteError error;

    public boolean success() {
        return success;
    }

    public VoteError getError() {
        return error;
    }
}
