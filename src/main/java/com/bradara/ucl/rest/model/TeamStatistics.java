/*
 * Statistics list for one team, holding the required team teaser next to the inherited statistics.
 */
package com.bradara.ucl.rest.model;

import com.bradara.android.core.rest.model.team.TeamTeaser;

import com.bradara.ucl.rest.gson.JsonRequired;

public class TeamStatistics extends Statistics<TeamStatistic>
{
	@JsonRequired
	private TeamTeaser team;

	public TeamTeaser getTeam()
	{
		return team;
	}
}
