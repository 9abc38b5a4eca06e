/*
 * Represents a player nominated in a poll, with a vote share and a team id, and resolves the
 * nominee's team logo or name against a MatchDetails by comparing team ids. A static helper sorts
 * nominees by vote percentage, highest first. WeekPoll.WeekNominee extends this class and reads
 * the protected playerId.
 */
package com.bradara.ucl.rest.mvp.model;

import com.bradara.ucl.rest.GenericNominee;
import com.bradara.ucl.rest.validation.Validatable;
import com.bradara.ucl.rest.validation.Validator;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class MatchNominee implements GenericNominee, Validatable {

    protected String playerId;

    private String logo;
    private String name;
    private String shortName;
    private String teamId;
    private Integer votePercent;

    public String getPlayerId() {
        return playerId;
    }

    public String getLogo() {
        return logo;
    }

    @Override
    public Integer getVotePercent() {
        // A missing percentage reads as 0, which also keeps the comparator free of null unboxing.
        return votePercent == null ? 0 : votePercent;
    }

    public String getShortName() {
        return shortName;
    }

    public String getName() {
        return name;
    }

    public String getTeamId() {
        return teamId;
    }

    public String getTeamLogo(MatchDetails matchDetails) {
        MatchDetails.Team team = getNomineesTeam(matchDetails);
        return team != null ? team.getLogo() : null;
    }

    public String getTeamName(MatchDetails matchDetails) {
        MatchDetails.Team team = getNomineesTeam(matchDetails);
        return team != null ? team.getName() : null;
    }

    /**
     * Tries the home team first, then the away team, and returns null when neither id matches the
     * nominee's teamId.
     */
    private MatchDetails.Team getNomineesTeam(MatchDetails matchDetails) {
        MatchDetails.Team team = matchDetails.getHomeTeam();
        MatchDetails.Team awayTeam = matchDetails.getAwayTeam();

        if (!team.getId().equals(getTeamId())) {
            team = awayTeam.getId().equals(getTeamId()) ? awayTeam : null;
        }

        return team;
    }

    public static void sortVotePercentDesc(List<MatchNominee> nominees) {
        Collections.sort(nominees, new VotePercentDescComparator());
    }

    @Override
    public boolean isValid() {
        // logo and votePercent are not required for a nominee to be valid.
        return Validator.nonEmpty(playerId) && Validator.nonEmpty(name) && Validator.nonEmpty(teamId) && Validator.nonEmpty(shortName);
    }

    private static class VotePercentDescComparator implements Comparator<MatchNominee> {
        @Override
        public int compare(MatchNominee lhs, MatchNominee rhs) {
            // Comparing rhs to lhs reverses natural order, so percentages 30 and 70 sort as 70,
            // 30.
            return rhs.getVotePercent().compareTo(lhs.getVotePercent());
        }
    }
}
