/*
 * Abstract base for a match parsed from JSON, with id, both teams and status marked @JsonRequired.
 * Its fields are package-private, so the parcel writers in this package copy them directly and the
 * getters return them unchanged. Phase, Winner and Status cross a parcel as their name() strings
 * and come back through Enum.valueOf. Both sides therefore need the same constant names, or
 * reading fails. TeamScore holds per-team goals, and getTotalScore adds the penalty shoot-out
 * goals to the score.
 */
package com.bradara.ucl.rest.model;

import com.bradara.android.core.rest.model.match.MatchDay;

import com.bradara.android.core.rest.model.team.TeamTeaser;

import com.bradara.ucl.rest.gson.JsonRequired;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public abstract class Match {

    public enum Phase {
        FIRST_HALF,
        HALF_TIME_BREAK,
        SECOND_HALF,
        BREAK_BEFORE_EXTRA_TIME,
        EXTRA_TIME_FIRST_HALF,
        EXTRA_TIME_BREAK,
        EXTRA_TIME_SECOND_HALF,
        BREAK_BEFORE_PENALTY,
        PENALTY,
        BREAK_AFTER_PENALTY,
        PAUSE,
        FULL_TIME
    }

    public enum Winner {
        HOME, AWAY, DRAW
    }

    public enum Status {
        FINISHED, UPCOMING, LIVE, ABANDONED, SUSPENDED, POSTPONED, CANCELLED, UNKNOWN
    }

    @JsonRequired
    String id;

    Date matchDateTime;

    @JsonRequired
    TeamTeaser homeTeam;

    @JsonRequired
    TeamTeaser awayTeam;

    Winner winner;

    @JsonRequired
    Status status;

    /**
     * Both lists start empty rather than null, so callers can iterate them without a check. A
     * parcel round trip restores null only if null was written.
     */
    List<PlayerEvent> scorerList = new ArrayList<>();
    List<PlayerEvent> redCardList = new ArrayList<>();

    TeamScore homeTeamScore;
    TeamScore awayTeamScore;

    String reasonOfWinDisplayText;

    GroupTeaser groupTeaser;

    MatchDay matchDay;

    String webReference;

    Integer legNumber;

    Round round;

    ContentTeaser highlightsVideo;

    /**
     * A primitive, so it is false when JSON omits it. Parcels carry it as 1 or 0.
     */
    boolean fixture;

    /**
     * aggregatedScore is kept apart and never counted in getTotalScore.
     */
    public static class TeamScore {
        @JsonRequired
        Integer score;
        Integer penaltyScore;
        Integer aggregatedScore;

        public Integer getScore() {
            return score;
        }

        public Integer getAggregatedScore() {
            return aggregatedScore;
        }

        public Integer getPenaltyScore() {
            return penaltyScore;
        }

        /**
         * Adds penaltyScore to score when it is present: score 1 and penalties 4 gives 5. If
         * penaltyScore is null, score is returned as it is, even when it is null. When
         * penaltyScore is set, score must be non-null, since += unboxes it.
         */
        public Integer getTotalScore() {
            Integer totalScore = score;
            if (penaltyScore != null) {
                totalScore += penaltyScore;
            }
            return totalScore;
        }
    }

    public String getId() {
        return id;
    }

    public Date getMatchDateTime() {
        return matchDateTime;
    }

    public TeamTeaser getHomeTeam() {
        return homeTeam;
    }

    public TeamTeaser getAwayTeam() {
        return awayTeam;
    }

    public Winner getWinner() {
        return winner;
    }

    public Status getStatus() {
        return status;
    }

    public List<PlayerEvent> getScorerList() {
        return scorerList;
    }

    public List<PlayerEvent> getRedCardList() {
        return redCardList;
    }

    public TeamScore getHomeTeamScore() {
        return homeTeamScore;
    }

    public TeamScore getAwayTeamScore() {
        return awayTeamScore;
    }

    public String getReasonOfWinDisplayText() {
        return reasonOfWinDisplayText;
    }

    public GroupTeaser getGroupTeaser() {
        return groupTeaser;
    }

    public MatchDay getMatchDay() {
        return matchDay;
    }

    public String getWebReference() {
        return webReference;
    }

    public Integer getLegNumber() {
        return legNumber;
    }

    public Round getRound() {
        return round;
    }

    public ContentTeaser getHighlightsVideo() {
        return highlightsVideo;
    }

    public boolean isFixture() {
        return fixture;
    }
}
