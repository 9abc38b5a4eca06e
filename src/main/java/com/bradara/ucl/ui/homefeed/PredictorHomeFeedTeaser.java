/*
 * Wraps a Round so it can sit in the home feed as a teaser. Instances come only from create, which
 * keeps the round non-null by returning null when it is given no round.
 */
package com.bradara.ucl.ui.homefeed;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.bradara.android.core.rest.model.Round;
import com.bradara.android.core.rest.model.feeditem.BaseTeaser;

/**
 * {@link PredictorHomeFeedTeaser} is a specialized {@link BaseTeaser} type which holds an {@link
 * Round}.
 */
public class PredictorHomeFeedTeaser extends BaseTeaser {

	@NonNull
	private final Round round;

	private PredictorHomeFeedTeaser(@NonNull final Round round) {
		this.round = round;
	}

	@Nullable
	public static PredictorHomeFeedTeaser create(@Nullable final Round round) {
		if (round != null) {
			return new PredictorHomeFeedTeaser(round);
		} else {
			return null;
		}
	}

	@NonNull
	public Round getRound() {
		return round;
	}
}
