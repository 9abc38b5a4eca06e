/*
 * Team-level statistics tied to a TeamTeaser; valid only when the inherited Statistics checks pass
 * and the team itself passes Validator.isValid.
 */
package com.bradara.android.core.rest.model;

import androidx.annotation.NonNull;

import com.bradara.android.core.rest.model.team.TeamTeaser;
import com.bradara.android.core.rest.validation.Validator;

/**
 * Data model for team statistics.
 */
public class TeamStatistics extends Statistics<TeamStatistic> {

	public TeamTeaser team;

	@NonNull
	public TeamTeaser getTeam() {
		return team;
	}

	@Override
	public boolean isValid() {
		return super.isValid() && Validator.isValid(team);
	}
}
