package com.bradara.android.core.rest.model;

import com.bradara.android.core.rest.model.feeditem.FeedItemTeaser;

/**
 * Bundles the information of a team of the week teaser.
 */
public class TeamOfTheWeekTeaser extends ContentTeaser {

	@Override
	public boolean isValid() {
		// equals is called on the constant, so a null subType makes this invalid instead of
		// throwing.
		return super.isValid() && FeedItemTeaser.SubType.TEAM_OF_THE_WEEK.equals(getSubType());
	}
}
