/*
 * Carries only the hasBottomNavigation flag into a StatisticsHubClubFragment through its argument
 * Bundle. build attaches the Bundle, and injectArguments copies the flag back out when it is
 * present.
 */
package com.bradara.android.core.ui.statistics.club;

import android.os.Bundle;

import androidx.annotation.NonNull;

public final class StatisticsHubClubFragmentBuilder {

	public final Bundle mArguments = new Bundle();

	public static final void injectArguments(@NonNull StatisticsHubClubFragment instance) {
		Bundle args = instance.getArguments();
		// A null Bundle or a missing key leaves hasBottomNavigation at whatever value the fragment
		// already holds.
		if (args != null && args.containsKey("hasBottomNavigation")) {
			instance.hasBottomNavigation = args.getBoolean("hasBottomNavigation");
		}
	}

	@NonNull
	public StatisticsHubClubFragment build() {
		StatisticsHubClubFragment fragment = new StatisticsHubClubFragment();
		fragment.setArguments(mArguments);
		return fragment;
	}

	public StatisticsHubClubFragmentBuilder hasBottomNavigation(boolean hasBottomNavigation) {
		mArguments.putBoolean("hasBottomNavigation", hasBottomNavigation);
		return this;
	}

	@NonNull
	public <F extends StatisticsHubClubFragment> F build(@NonNull F fragment) {
		fragment.setArguments(mArguments);
		return fragment;
	}
}
