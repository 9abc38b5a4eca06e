/*
 * Statistics for one player, tied to that player's teaser and team, with a check for whether
 * usable figures exist.
 */
package com.bradara.ucl.rest.model;

import com.bradara.android.core.rest.model.team.TeamTeaser;

import com.bradara.ucl.rest.gson.JsonRequired;

import java.util.List;

public class PlayerStatistics extends Statistics<PlayerStatistic> {

    @JsonRequired
    private PlayerTeaser player;

    @JsonRequired
    private TeamTeaser team;

    public PlayerTeaser getPlayer() {
        return player;
    }

    public TeamTeaser getTeam() {
        return team;
    }

    /**
     * True only when both the matches-played and minutes-played entries are found and each is
     * above zero; 3 matches with 0 minutes gives false.
     */
    public static boolean statsAvailable(List<PlayerStatistic> these) {
        PlayerStatistic matchesPlayedStatistic = Statistic.filterByType(these, Statistic.Type.MATCHES_PLAYED);
        PlayerStatistic minutesPlayedStatistic = Statistic.filterByType(these, Statistic.Type.MINUTES_PLAYED);
        return matchesPlayedStatistic != null && matchesPlayedStatistic.getValue() > 0 && minutesPlayedStatistic != null && minutesPlayedStatistic.getValue() > 0;
    }

}
