/*
 * Holds a match's two teams and optional scores, with validation that only requires both team
 * objects to be present. Scores may stay null, and WeekPoll.createPlayerTeamInfo shows a score
 * line only when both are set.
 */
package com.bradara.ucl.rest.mvp.model;

import com.bradara.ucl.rest.validation.Validatable;
import com.bradara.ucl.rest.validation.Validator;

public class MatchDetails implements Validatable {
    private Integer awayScore;
    private Team awayTeam;
    private Integer homeScore;
    private Team homeTeam;

    public Integer getHomeScore() {
        return homeScore;
    }

    public Integer getAwayScore() {
        return awayScore;
    }

    public Team getHomeTeam() {
        return homeTeam;
    }

    public Team getAwayTeam() {
        return awayTeam;
    }

    @Override
    public boolean isValid() {
        // Checks presence only, not Team.isValid, so a team with missing fields still lets the
        // match pass.
        return Validator.nonNull(homeTeam) && Validator.nonNull(awayTeam);
    }

    public static class Team implements Validatable {
        private String id;
        private String logo;
        private String name;
        private String teamCode;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getTeamCode() {
            return teamCode;
        }

        public String getLogo() {
            return logo;
        }

        @Override
        public boolean isValid() {
            // All four strings must be non-empty, including the logo.
            return Validator.nonEmpty(id) && Validator.nonEmpty(name) && Validator.nonEmpty(teamCode) && Validator.nonEmpty(logo);
        }
    }
}
