/*
 * One side of a match's statistics: the team teaser and its list of TeamStats entries.
 */
package com.bradara.ucl.rest.model;

import com.bradara.android.core.rest.model.team.TeamTeaser;

import java.util.List;

public class TeamMatchStatsDetail
{
	private TeamTeaser team;
	private List<TeamStats> statistics;

	public TeamTeaser getTeam()
	{
		return team;
	}

	public List<TeamStats> getStatistics()
	{
		return statistics;
	}
}
