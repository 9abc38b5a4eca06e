/*
 * Holds the reply to a vote, made of a status and a list of players, with three checks that each
 * compare the status to one enum value.
 */
package com.bradara.ucl.rest.potw.model;

import com.google.gson.annotations.SerializedName;
import com.bradara.ucl.rest.gson.JsonRequired;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unused")
public class PotwVoteResponse {
    @JsonRequired
    private PollStatus Status;
    private List<Player> Players = new ArrayList<>();

    /**
     * gets call state
     *
     * @return state
     */
    public PollStatus getStatus() {
        return Status;
    }

    public List<Player> getPlayers() {
        return Players;
    }

    /**
     * checks if call was succesful
     *
     * @return true if vote was succesful
     */
    public boolean voteSuccessful() {
        // All three checks compare with ==, so a null status makes each of them return false.
        return Status == PollStatus.OK;
    }

    public boolean alreadyVoted() {
        return Status == PollStatus.ALREADY_VOTED;
    }

    public boolean pollClosed() {
        return Status == PollStatus.POLL_CLOSED;
    }

    /**
     * The SerializedName values map the strings OK, PollClosed and AlreadyVoted onto these
     * constants when Gson parses the reply.
     */
    public enum PollStatus {
        @SerializedName("OK")
        OK,
        @SerializedName("PollClosed")
        POLL_CLOSED,
        @SerializedName("AlreadyVoted")
        ALREADY_VOTED
    }
}
