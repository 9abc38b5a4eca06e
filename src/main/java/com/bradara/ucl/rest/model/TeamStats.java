/*
 * One match statistic for a team, with its value kept as a string. StatsType is a separate enum
 * from Statistic.Type, and it includes DANGEROUS_ATTACK, which Statistic.Type lacks.
 */
package com.bradara.ucl.rest.model;

import com.bradara.ucl.rest.gson.JsonRequired;

public class TeamStats
{
	@JsonRequired
	private StatsType type;

	@JsonRequired
	private String typeDisplayName;

	/**
	 * Unlike Statistic's int value, this is a String, so a value is returned exactly as the JSON
	 * holds it.
	 */
	@JsonRequired
	private String value;

	public String getTypeDisplayName()
	{
		return typeDisplayName;
	}

	public String getValue()
	{
		return value;
	}

	public StatsType getType()
	{
		return type;
	}

	public enum StatsType
	{
		BALL_POSSESSION_PERC,
		GOALS_SCORED,
		ATTEMPTS,
		ATTEMPTS_ON,
		ATTEMPTS_OFF,
		SHOTS_BLOCKED,
		AGAINST_WOODWORK,
		PASSES_ATTEMPTED,
		PASSES_ACCURACY,
		PASSES_COMPLETED,
		PASSES_FAILED,
		RED_CARDS,
		YELLOW_CARDS,
		FOULS_COMMITTED,
		DANGEROUS_ATTACK,
		SAVES,
		CORNERS,
		OFFSIDES
	}
}
