/*
 * Builds a StatisticsHubFragment by collecting optional arguments in a Bundle, and copies them
 * back into the fragment's fields. Callers chain hasBottomNavigation, startPage and
 * initialCompetitionPhase, then call build. Later the fragment passes itself to injectArguments,
 * which fills hasBottomNavigation, startPage and initialCompetitionPhase from whichever keys were
 * set.
 */
package com.bradara.android.core.ui.statistics;

import android.os.Bundle;

import androidx.annotation.NonNull;

import com.bradara.android.core.rest.model.CompetitionPhase;

public final class StatisticsHubFragmentBuilder {

	public final Bundle mArguments = new Bundle();

	/**
	 * Each field is overwritten only when its key exists. A key the builder never set leaves the
	 * field's default alone, and a null Bundle skips all three.
	 */
	public static final void injectArguments(@NonNull StatisticsHubFragment instance) {
		Bundle args = instance.getArguments();
		if (args != null && args.containsKey("hasBottomNavigation")) {
			instance.hasBottomNavigation = args.getBoolean("hasBottomNavigation");
		}
		if (args != null && args.containsKey("startPage")) {
			instance.startPage = (StatisticsHubFragment.HubPage) (args.getSerializable("startPage"));
		}
		if (args != null && args.containsKey("initialCompetitionPhase")) {
			instance.initialCompetitionPhase = (CompetitionPhase) (args.getSerializable("initialCompetitionPhase"));
		}
	}

	@NonNull
	public StatisticsHubFragment build() {
		StatisticsHubFragment fragment = new StatisticsHubFragment();
		fragment.setArguments(mArguments);
		return fragment;
	}

	public StatisticsHubFragmentBuilder hasBottomNavigation(boolean hasBottomNavigation) {
		mArguments.putBoolean("hasBottomNavigation", hasBottomNavigation);
		return this;
	}

	public StatisticsHubFragmentBuilder initialCompetitionPhase(
			@NonNull CompetitionPhase initialCompetitionPhase) {
		mArguments.putSerializable("initialCompetitionPhase", initialCompetitionPhase);
		return this;
	}

	public StatisticsHubFragmentBuilder startPage(
			@NonNull StatisticsHubFragment.HubPage startPage) {
		mArguments.putSerializable("startPage", startPage);
		return this;
	}

	/**
	 * Lets a caller pass in its own subclass instance and get it back typed as that subclass, with
	 * this builder's Bundle attached.
	 */
	@NonNull
	public <F extends StatisticsHubFragment> F build(@NonNull F fragment) {
		fragment.setArguments(mArguments);
		return fragment;
	}
}
