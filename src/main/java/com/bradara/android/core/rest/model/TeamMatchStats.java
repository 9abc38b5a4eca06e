/*
 * Pairs the home and away team statistics of one match; it counts as valid only when both sides
 * pass Validator.isValid.
 */
package com.bradara.android.core.rest.model;

import androidx.annotation.NonNull;

import com.bradara.android.core.rest.validation.Validatable;
import com.bradara.android.core.rest.validation.Validator;

/**
 * Pojo data model for team statistics.
 */
public class TeamMatchStats implements Validatable {

	public TeamMatchStatsDetail homeTeam;
	public TeamMatchStatsDetail awayTeam;

	@NonNull
	public TeamMatchStatsDetail getAwayTeam() {
		return awayTeam;
	}

	@NonNull
	public TeamMatchStatsDetail getHomeTeam() {
		return homeTeam;
	}

	@Override
	public boolean isValid() {
		return Validator.isValid(homeTeam) && Validator.isValid(awayTeam);
	}
}
