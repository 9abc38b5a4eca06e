/*
 * Holds one match event parsed from JSON, with getters and null-safe lookups of player and team
 * ids. The fields are package-private, so MatchEvent$$Parcelable in the same package reads and
 * sets them directly. compareTo orders events by the orderId inherited from Pageable, with larger
 * numeric order ids first.
 */
package com.bradara.ucl.rest.model;

import com.bradara.android.core.rest.model.team.TeamTeaser;

import com.bradara.ucl.rest.GenericMatchEvent;
import com.bradara.ucl.rest.Pageable;
import com.bradara.ucl.rest.gson.JsonRequired;
import com.bradara.ucl.rest.helper.MatchWrapper;

import java.util.NoSuchElementException;
import java.util.StringTokenizer;

@SuppressWarnings("unused")
public class MatchEvent extends Pageable implements GenericMatchEvent {
    @JsonRequired
    String id;

    @JsonRequired
    MatchEventType eventType;

    MatchEventSubType subType;

    Match.Phase phase;

    PlayerTeaser primaryPlayer;
    TeamTeaser primaryTeam;
    PlayerTeaser secondaryPlayer;

    String autoText;

    Integer awayScore;
    Integer homeScore;

    Integer minute;
    Integer injuryTime;

    public String getId() {
        return id;
    }

    public Match.Phase getPhase() {
        return phase;
    }

    public Integer getAwayScore() {
        return awayScore;
    }

    public Integer getHomeScore() {
        return homeScore;
    }

    @Override
    public MatchEventType getEventType() {
        return eventType;
    }

    @Override
    public MatchEventSubType getSubType() {
        return subType;
    }

    @Override
    public String getMinuteDisplayString() {
        // A null from MatchWrapper becomes an empty string, so callers never receive null here.
        String s = MatchWrapper.getMinuteDisplayString(minute, injuryTime);
        return s != null ? s : "";
    }

    @Override
    public String getAutoText() {
        return autoText;
    }

    public String getPrimaryPlayerId() {
        // Returns null when there is no primary player instead of dereferencing it.
        return primaryPlayer != null ? primaryPlayer.getId() : null;
    }

    public String getPrimaryPlayerName() {
        return primaryPlayer != null ? primaryPlayer.getDisplayName() : null;
    }

    public String getSecondaryPlayerId() {
        return secondaryPlayer != null ? secondaryPlayer.getId() : null;
    }

    @Override
    public String getPrimaryTeamId() {
        return primaryTeam != null ? primaryTeam.getId() : null;
    }

    /**
     * Orders events descending by the numeric parts of their colon-separated order ids.
     *
     * @param another MatchEvent to compare to
     * @return -1 if this event comes first, 1 if it comes after, 0 if another is no MatchEvent or the order ids are equal
     */
    @Override
    public int compareTo(Object another) {
        int compare = -1;
        int ctrl_1;
        int ctrl_2;
        int ctrl_3;
        int align_1;
        int align_2;
        int align_3;
        StringTokenizer st_ctrl;
        StringTokenizer st_align;

        // Get values
        if (another instanceof MatchEvent) {
            // Each order id is split on colons; only the first three parts are compared and any
            // further parts are ignored.
            st_ctrl = new StringTokenizer(this.getOrderId(), ":");
            st_align = new StringTokenizer(((MatchEvent) another).getOrderId(), ":");

            // Each call consumes the next token, so the three calls must stay in this sequence; a
            // missing or non-numeric part counts as 0.
            ctrl_1 = tokenizeId(st_ctrl);
            ctrl_2 = tokenizeId(st_ctrl);
            ctrl_3 = tokenizeId(st_ctrl);

            align_1 = tokenizeId(st_align);
            align_2 = tokenizeId(st_align);
            align_3 = tokenizeId(st_align);

            // Compare values
            if (ctrl_1 > align_1) {
                compare = -1; // greater
            } else if (ctrl_1 == align_1) { // equal
                if (ctrl_2 > align_2) {
                    compare = -1; // greater
                } else if (ctrl_2 == align_2) { // equal
                    compare = ctrl_3 < align_3 ? 1 : (ctrl_3 == align_3 ? 0 : -1);
                } else {
                    compare = 1; // less
                }
            } else {
                compare = 1; // less
            }
        } else {
            compare = 0; // different objects
        }
        return compare;
    }

    private int tokenizeId(StringTokenizer st_ctrl) {
        int value;
        try {
            // trim lets a part with spaces such as " 5" parse.
            value = Integer.parseInt(st_ctrl.nextToken().trim());
        } catch (NumberFormatException | NoSuchElementException e) {
            value = 0;
        }
        return value;
    }

    public enum EventFilter {
        MAIN, GOALS, PENALTY
    }
}
