/*
 * One team's side of a match: the team teaser plus its statistics, which the getter returns
 * through Validator.buildValidList.
 */
package com.bradara.android.core.rest.model;

import androidx.annotation.NonNull;

import com.bradara.android.core.rest.model.team.TeamTeaser;
import com.bradara.android.core.rest.validation.Validatable;
import com.bradara.android.core.rest.validation.Validator;

import java.util.List;

/**
 * Pojo data model for team statistics.
 */
public class TeamMatchStatsDetail implements Validatable {

	public List<TeamStats> statistics;
	public TeamTeaser team;

	@NonNull
	public List<TeamStats> getStatistics() {
		return Validator.buildValidList(statistics);
	}

	@NonNull
	public TeamTeaser getTeam() {
		return team;
	}

	@Override
	public boolean isValid() {
		// Validity uses the list returned by getStatistics rather than the raw field, and requires
		// that list to be non-empty.
		return Validator.isValid(team) && Validator.nonEmpty(getStatistics());
	}
}
