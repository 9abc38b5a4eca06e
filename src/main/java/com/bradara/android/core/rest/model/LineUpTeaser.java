/*
 * Line-up card model built from a MatchWrapper with its two teams, match status and line-up
 * status. It also carries the loaded MatchLineUp and two flags that callers set later. These three
 * fields are transient, so Java serialization and Gson skip them and they come back as null and
 * false on a rebuilt instance. Validity adds a non-null match status to the parent's rules.
 */
package com.bradara.android.core.rest.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bradara.android.core.helper.MatchWrapper;
import com.bradara.android.core.rest.model.match.Match;
import com.bradara.android.core.rest.model.match.MatchLineUp;
import com.bradara.android.core.rest.model.team.TeamComparisonTeaser;
import com.bradara.android.core.rest.model.team.TeamTeaser;
import com.bradara.android.core.rest.validation.Validator;

public class LineUpTeaser extends TeamComparisonTeaser {
	/**
	 * Any instance built through the no-arg constructor starts with UPCOMING; the factory path
	 * overwrites it with the wrapper's status.
	 */
	private Match.Status matchStatus = Match.Status.UPCOMING;
	private transient MatchLineUp matchLineUp = null;
	private transient boolean forceLoad = false;
	private transient boolean forceDisplay = false;

	private Match.LineUpStatus lineupStatus;

	/**
	 * Leaves every field at its initializer and is reachable only from inside the class or by
	 * reflection.
	 */
	private LineUpTeaser() {
	}

	private LineUpTeaser(
			@NonNull final String id,
			@NonNull final TeamTeaser homeTeam,
			@NonNull final TeamTeaser awayTeam,
			@NonNull final Match.Status matchStatus,
			@Nullable final Match.LineUpStatus lineupStatus) {
		super(id, homeTeam, awayTeam);
		this.matchStatus = matchStatus;
		this.lineupStatus = lineupStatus;
	}

	@NonNull
	public static LineUpTeaser fromMatchWrapper(@NonNull final MatchWrapper matchWrapper) {
		return new LineUpTeaser(
				matchWrapper.getId(),
				matchWrapper.getHomeTeam(),
				matchWrapper.getAwayTeam(),
				matchWrapper.getStatus(),
				matchWrapper.getLineUpStatus());
	}

	@NonNull
	public Match.Status getMatchStatus() {
		return matchStatus;
	}

	public void setMatchStatus(@NonNull final Match.Status matchStatus) {
		this.matchStatus = matchStatus;
	}

	@Nullable
	public Match.LineUpStatus getLineupStatus() {
		return lineupStatus;
	}

	@Nullable
	public MatchLineUp getMatchLineUp() {
		return matchLineUp;
	}

	public void setMatchLineUp(@Nullable final MatchLineUp matchLineUp) {
		this.matchLineUp = matchLineUp;
	}

	public boolean isForceLoad() {
		return forceLoad;
	}

	public void setForceLoad(boolean forceLoad) {
		this.forceLoad = forceLoad;
	}

	public boolean isForceDisplay() {
		return forceDisplay;
	}

	public void setForceDisplay(boolean forceDisplay) {
		this.forceDisplay = forceDisplay;
	}

	@Override
	public boolean isValid() {
		// The @NonNull on setMatchStatus is not enforced, so a null passed there makes this return
		// false.
		return super.isValid() && Validator.nonNull(matchStatus);
	}
}
