/*
 * Pairs the home and away teams' statistics for one match; both are marked required.
 */
package com.bradara.ucl.rest.model;

import com.bradara.ucl.rest.gson.JsonRequired;

public class TeamMatchStats
{
	@JsonRequired
	private TeamMatchStatsDetail homeTeam;
	@JsonRequired
	private TeamMatchStatsDetail awayTeam;

	public TeamMatchStatsDetail getHomeTeam()
	{
		return homeTeam;
	}

	public TeamMatchStatsDetail getAwayTeam()
	{
		return awayTeam;
	}
}
