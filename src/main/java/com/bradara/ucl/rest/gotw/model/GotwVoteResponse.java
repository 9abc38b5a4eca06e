/*
 * Result of submitting a vote: a required status and the goal list that comes with it. Each of the
 * three boolean helpers tests Status against one constant, so a null Status makes all three return
 * false.
 */
package com.bradara.ucl.rest.gotw.model;

import com.google.gson.annotations.SerializedName;
import com.bradara.ucl.rest.gson.JsonRequired;

import java.util.ArrayList;
import java.util.List;

public class GotwVoteResponse {

    public enum PollStatus {

        /**
         * SerializedName maps the JSON strings OK, PollClosed and AlreadyVoted onto these
         * constants.
         */
        @SerializedName("OK")
        OK,
        @SerializedName("PollClosed")
        POLL_CLOSED,
        @SerializedName("AlreadyVoted")
        ALREADY_VOTED
    }

    @JsonRequired
    private PollStatus Status;

    /**
     * Starts as an empty list rather than null, so getGoals has a list to return before any goals
     * are assigned.
     */
    private List<Goal> Goals = new ArrayList<Goal>();

    public PollStatus getStatus() {
        return Status;
    }

    public List<Goal> getGoals() {
        return Goals;
    }

    public boolean voteSuccessful() {
        return Status == PollStatus.OK;
    }

    public boolean alreadyVoted() {
        return Status == PollStatus.ALREADY_VOTED;
    }

    public boolean pollClosed() {
        return Status == PollStatus.POLL_CLOSED;
    }
}
