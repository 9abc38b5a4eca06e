/*
 * Models one statistic that Gson fills from JSON: a Type constant, a display name, an integer
 * value and optional match averages whose JSON names differ for teams and players. Type ties each
 * constant to two string resource ids and picks the fixed lists of types shown in the hub for each
 * competition phase. It also matches names case-insensitively and flags the percentage types. The
 * static helpers find the first statistic of a given type in a list, and contains is built on
 * filterByType, so the two always agree.
 */
package com.bradara.ucl.rest.model;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.bradara.ucl.R;
import com.bradara.ucl.rest.gson.JsonRequired;

import java.util.Arrays;
import java.util.List;

public class Statistic
{
	public enum Type
	{
		/**
		 * The first argument is the title string resource and the second the top-list title
		 * resource; -1 means there is no resource for that slot.
		 */
		GOALS_SCORED(R.string.stats_tab_goals, R.string.statistics_name_goals_scored),
		GOALS_SCORED_WITH_HEAD(-1, -1),
		GOALS_SCORED_WITH_LEFT_FOOT(-1, -1),
		GOALS_SCORED_WITH_RIGHT_FOOT(-1, -1),
		GOALS_SCORED_WITH_OTHER_BODYPART(-1, -1),
		GOALS_FIELDZONE_INSIDE(-1, -1),
		GOALS_FIELDZONE_OUTSIDE(-1, -1),
		GOALS_PENALTY(-1, -1),
		GOALS_CONCEDED(R.string.player_stats_goals_conceded, -1),
		OWN_GOALS(R.string.club_stats_own_goals, -1),
		ASSISTS(R.string.stats_tab_assists, R.string.statistics_name_most_assists),
		PASSES_COMPLETED(R.string.stats_tab_passes, R.string.statistics_name_passes_completed),
		PASSES_ACCURACY(R.string.statistics_name_passes_accuracy, R.string.statistics_name_passes_accuracy),
		PASSES_ATTEMPTED(-1, -1),
		PASSES_FAILED(-1, -1),
		TACKLES_WON(R.string.statistics_name_passes_tackles_won, R.string.statistics_name_passes_tackles_won),
		CLEARANCES_COMPLETED(R.string.statistics_name_clearances, R.string.statistics_name_clearances),
		FOULS_COMMITTED(R.string.statistics_name_fouls, R.string.statistics_name_fouls),
		FOULS_SUFFERED(-1, -1),
		OFFSIDES(R.string.statistics_name_offsides, R.string.statistics_name_offsides),
		SHOTS_HITTING_BAR(R.string.statistics_name_shots_hitting_bar, R.string.statistics_name_shots_hitting_bar),
		SHOTS_HITTING_POST(R.string.statistics_name_shots_hitting_post, R.string.statistics_name_shots_hitting_post),
		SHOTS_ON_TARGET(R.string.statistics_name_shots_on_target, R.string.statistics_name_shots_on_target),
		DISTANCE_COVERED(R.string.statistics_name_distance_covered, R.string.statistics_name_distance_covered),
		SAVES(R.string.statistics_name_saves, R.string.statistics_name_saves),
		ATTEMPTS(R.string.stats_tab_total_attempts, R.string.stats_tab_total_attempts),
		ATTEMPTS_ON(R.string.stats_tab_on_target, R.string.statistics_name_attempts_on_target),
		ATTEMPTS_OFF(-1, -1),
		AGAINST_WOODWORK(-1, -1),
		SHOTS_BLOCKED(R.string.statistics_name_shots_blocked, R.string.statistics_name_shots_blocked),
		BALL_POSSESSION_PERC(R.string.statistics_name_possession_average, R.string.statistics_name_possession_average),
		ATTACKS(R.string.stats_tab_attacks, R.string.stats_tab_attacks),
		MATCHES_PLAYED(R.string.player_stats_matches_played, -1),
		MATCHES_WON(-1, -1),
		MATCHES_DRAWN(-1, -1),
		MATCHES_LOST(-1, -1),
		MINUTES_PLAYED(R.string.player_stats_minutes_played, -1),
		CORNERS(R.string.club_stats_corners, R.string.club_stats_corners),
		CORNERS_AGAINST(-1, -1),
		CROSSES_ATTEMPTED(-1, -1),
		CROSSES_FAILED(-1, -1),
		CROSSES_COMPLETED(-1, -1),
		YELLOW_CARDS(-1, -1),
		RED_CARDS(-1, -1),
		CLEARANCES(R.string.statistics_name_clearances, -1);

		/**
		 * Only these two constants make isPercentageType return true.
		 */
		private static final List<Type> PERCENTAGE_TYPES = Arrays.asList(PASSES_ACCURACY, BALL_POSSESSION_PERC);

		private final int titleStringRes;
		private final int topTitleStringRes;

		Type(int titleStringRes, int topTitleStringRes)
		{
			this.titleStringRes = titleStringRes;
			this.topTitleStringRes = topTitleStringRes;
		}

		public int getTitleStringRes()
		{
			return titleStringRes;
		}

		public int getTopTitleStringRes()
		{
			return topTitleStringRes;
		}

		/**
		 * QUALIFYING gets four player types. Any other phase, including null, gets six, with
		 * PASSES_COMPLETED and DISTANCE_COVERED placed between ATTEMPTS_ON and SAVES. Both lists
		 * come from Arrays.asList, so they are fixed-size.
		 */
		public static List<Type> getHubPlayerTypes(CompetitionPhase phase)
		{
			return (phase == CompetitionPhase.QUALIFYING) ? Arrays.asList(GOALS_SCORED, ASSISTS, ATTEMPTS_ON, SAVES) :
					Arrays.asList(GOALS_SCORED, ASSISTS, ATTEMPTS_ON, PASSES_COMPLETED, DISTANCE_COVERED, SAVES);
		}

		/**
		 * Same split for teams: three types in QUALIFYING, and five otherwise, with
		 * PASSES_COMPLETED and BALL_POSSESSION_PERC appended.
		 */
		public static List<Type> getHubTeamTypes(CompetitionPhase phase)
		{
			return (phase == CompetitionPhase.QUALIFYING) ? Arrays.asList(GOALS_SCORED, ATTEMPTS_ON, CORNERS) :
					Arrays.asList(GOALS_SCORED, ATTEMPTS_ON, CORNERS, PASSES_COMPLETED, BALL_POSSESSION_PERC);
		}

		/**
		 * Compares lower-cased names, so "goals_scored" and "Goals_Scored" both give GOALS_SCORED.
		 * A null, empty or unknown name gives null.
		 */
		public static Type byName(String name)
		{
			if (!TextUtils.isEmpty(name))
			{
				for (Type type : values())
				{
					if (type.name().toLowerCase().equals(name.toLowerCase()))
					{
						return type;
					}
				}
			}

			return null;
		}

		public static boolean isPercentageType(Type type)
		{
			return PERCENTAGE_TYPES.contains(type);
		}
	}

	@JsonRequired
	private Type type;
	private String typeDisplayName;
	@JsonRequired
	private int value;

	/**
	 * Gson fills this from allTeamsMatchAvgValue or its alternate allPlayersMatchAvgValue, so team
	 * and player JSON share one field. Being a boxed Double, it stays null when neither name is
	 * present.
	 */
	@SerializedName(value = "allTeamsMatchAvgValue", alternate = "allPlayersMatchAvgValue")
	private Double overallMatchAvgValue;
	/**
	 * Same pattern as the overall average, using the single-team or single-player key.
	 */
	@SerializedName(value = "singleTeamMatchAvgValue", alternate = "singlePlayerMatchAvgValue")
	private Double singleMatchAvgValue;

	public int getValue()
	{
		return value;
	}

	public String getValueDisplayString()
	{
		// DISTANCE_COVERED is divided by 1000 and rounded to one decimal. For example, 10320 gives
		// 10.32, then round(103.2) = 103, then 10.3, shown as "10.3". A whole number such as 12000
		// still shows "12.0". Every other type shows the raw integer.
		return (type == Type.DISTANCE_COVERED) ? String.valueOf(Math.round((value / 1000f) * 10) / 10f) : String.valueOf(value);
	}

	public void setValue(int value)
	{
		this.value = value;
	}

	public void setType(Type type)
	{
		this.type = type;
	}

	public String getTypeDisplayName()
	{
		return typeDisplayName;
	}

	public Type getType()
	{
		return type;
	}

	public Double getSingleMatchAvgValue()
	{
		return singleMatchAvgValue;
	}

	public Double getOverallMatchAvgValue()
	{
		return overallMatchAvgValue;
	}

	/**
	 * True only when filterByType finds a match, so a null list or a null type gives false.
	 */
	public static boolean contains(List<? extends Statistic> list, Type type)
	{
		return filterByType(list, type) != null;
	}

	/**
	 * Returns the first element whose type equals the given one, skipping null elements. A null
	 * list, a null type or no match gives null.
	 */
	public static <T extends Statistic> T filterByType(List<T> list, Type type)
	{
		if ((list != null) && (type != null))
		{
			for (T typed : list)
			{
				if ((typed != null) && type.equals(typed.getType()))
				{
					return typed;
				}
			}
		}
		return null;
	}
}
