/*
 * Models one match's poll: its match, nominees, winner, schedule dates and lifecycle status.
 * Nominees pass through Validator.buildValidList on each read, the status helpers turn the Status
 * enum into booleans, and polls compare by opening time. isValid requires the ids, a valid
 * MatchDetails and all three dates, which is what compareTo relies on.
 */
package com.bradara.ucl.rest.mvp.model;

import com.bradara.ucl.rest.GenericPoll;
import com.bradara.ucl.rest.validation.Validatable;
import com.bradara.ucl.rest.validation.Validator;
import com.bradara.ucl.ui.interfaces.ContentItemViewType;

import java.util.Date;
import java.util.List;

public class MatchPoll extends GenericPoll<MatchNominee> implements Validatable, Comparable<MatchPoll> {
    private Date closeAt;
    private Date kickoffAt;
    private MatchDetails matchDetails;
    private String matchId;
    private List<MatchNominee> nominees;
    private Date openAt;
    private Status status;
    private ContentItemViewType viewType;
    private MatchNominee winner;

    public String getMatchId() {
        return matchId;
    }

    public MatchDetails getMatchDetails() {
        return matchDetails;
    }

    @Override
    public List<MatchNominee> getNominees() {
        return Validator.buildValidList(nominees);
    }

    public MatchNominee getWinner() {
        return winner;
    }

    public Date getKickoffAt() {
        return kickoffAt;
    }

    public Date getOpenAt() {
        return openAt;
    }

    public Date getCloseAt() {
        return closeAt;
    }

    /**
     * Scans every nominee without stopping, so if several share the id the last one's name wins;
     * null is returned when none match.
     */
    public String getPlayerName(String playerId) {
        String name = null;
        for (MatchNominee nominee : getNominees()) {
            name = nominee.getPlayerId().equals(playerId) ? nominee.getName() : name;
        }
        return name;
    }

    @Override
    public int compareTo(MatchPoll another) {
        // Orders by openAt ascending; both polls need a non-null openAt, which isValid guarantees.
        return getOpenAt().compareTo(another.getOpenAt());
    }

    public boolean isOpen() {
        // Calling equals on the constant keeps a null status from throwing; it simply reads as not
        // open.
        return Status.OPEN.equals(status);
    }

    public boolean isUpcoming() {
        // PENDING is the status this code treats as upcoming.
        return Status.PENDING.equals(status);
    }

    public boolean isReady() {
        return Status.READY.equals(status);
    }

    public boolean isClosed() {
        return Status.CLOSED.equals(status);
    }

    @Override
    public boolean isValid() {
        return Validator.nonEmpty(matchId) &&
                Validator.nonNull(status) &&
                Validator.isValid(matchDetails) &&
                Validator.nonNull(kickoffAt) &&
                Validator.nonNull(openAt) &&
                Validator.nonNull(closeAt);
    }

    public boolean isOpenAndHasNominees() {
        // Uses the list returned by buildValidList rather than the raw field.
        return isOpen() && !getNominees().isEmpty();
    }

    public boolean isClosedAndHasWinner() {
        return isClosed() && getWinner() != null;
    }

    public enum Status {
        PENDING,
        READY,
        OPEN,
        CLOSED
    }

}
