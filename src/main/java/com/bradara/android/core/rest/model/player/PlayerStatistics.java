/*
 * Combines the statistics list from Statistics with a player teaser and the player's teams. A
 * static check tells whether a list records any playing time, and isValid requires a valid player
 * and at least one team left after validation.
 */
package com.bradara.android.core.rest.model.player;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bradara.android.core.rest.model.Statistic;
import com.bradara.android.core.rest.model.Statistics;
import com.bradara.android.core.rest.model.team.TeamTeaser;
import com.bradara.android.core.rest.validation.Validatable;
import com.bradara.android.core.rest.validation.Validator;

import java.util.List;

/**
 * General statistics for a player
 */
public class PlayerStatistics extends Statistics<PlayerStatistic> implements Validatable {

  public PlayerTeaser player;

  public List<TeamTeaser> teams;

  @NonNull
  private List<TeamTeaser> getTeams() {
    // isValid and getTeam both read this result of Validator.buildValidList and never the raw
    // field.
    return Validator.buildValidList(teams);
  }

  /**
   * Returns true if the list reports both matches played and minutes played above zero.
   */
  public static boolean statsAvailable(@Nullable List<PlayerStatistic> playerStatistics) {
    // Looks up each statistic by type; if either is missing or not above zero the answer is false,
    // so 3 matches with 0 minutes gives false.
    PlayerStatistic matchesPlayed =
        (PlayerStatistic) Statistic.filterByType(playerStatistics, Statistic.Type.MATCHES_PLAYED);
    PlayerStatistic minutesPlayed =
        (PlayerStatistic) Statistic.filterByType(playerStatistics, Statistic.Type.MINUTES_PLAYED);
    return matchesPlayed != null && minutesPlayed != null
        && matchesPlayed.getValue() > 0.0f && minutesPlayed.getValue() > 0.0f;
  }

  @NonNull
  public PlayerTeaser getPlayer() {
    return player;
  }

  @NonNull
  public TeamTeaser getTeam() {
    // Takes the first team; an empty list would throw, so call this only once isValid has
    // confirmed at least one team.
    return getTeams().get(0);
  }

  @Override
  public boolean isValid() {
    return super.isValid() && Validator.isValid(player) && Validator.nonEmpty(getTeams());
  }
}
