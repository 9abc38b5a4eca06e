/*
 * A teaser naming a match and its home and away teams, plus a loadingFailed flag that exists only
 * in memory.
 */
package com.bradara.ucl.rest.model;

import com.bradara.android.core.rest.model.team.TeamTeaser;

import com.bradara.ucl.rest.gson.JsonRequired;

public class TeamComparisonTeaser extends BaseTeaser
{
	@JsonRequired
	private String matchId;
	@JsonRequired
	private TeamTeaser homeTeam;
	@JsonRequired
	private TeamTeaser awayTeam;

	/**
	 * Being transient, this field is skipped by Gson and starts false on every new instance.
	 */
	private transient boolean loadingFailed = false;

	/**
	 * The no-argument constructor lets Gson create an instance and then fill its fields.
	 */
	protected TeamComparisonTeaser()
	{
	}

	protected TeamComparisonTeaser(String pMatchId, TeamTeaser pHomeTeam, TeamTeaser pAwayTeam)
	{
		matchId = pMatchId;
		homeTeam = pHomeTeam;
		awayTeam = pAwayTeam;
	}

	public String getMatchId()
	{
		return matchId;
	}

	public TeamTeaser getHomeTeam()
	{
		return homeTeam;
	}

	public TeamTeaser getAwayTeam()
	{
		return awayTeam;
	}

	public boolean isLoadingFailed()
	{
		return loadingFailed;
	}

	public void setLoadingFailed(boolean loadingFailed)
	{
		this.loadingFailed = loadingFailed;
	}
}
