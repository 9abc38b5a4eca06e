/*
 * Stores the required phase and statisticType, plus an optional hasBottomNavigation flag, for a
 * StatisticsTeamDetailFragment. Each required value is written through the shared
 * ParcelerArgsBundler, next to a boolean marker key. On restore, injectArguments demands the
 * Bundle and both markers, reads the values back through the same bundler, and copies the flag
 * only if it was set.
 */
package com.bradara.android.core.ui.statistics.detail;

import android.os.Bundle;

import androidx.annotation.NonNull;

import com.hannesdorfmann.fragmentargs.bundler.ParcelerArgsBundler;
import com.bradara.android.core.rest.model.CompetitionPhase;
import com.bradara.android.core.rest.model.Statistic;

public final class StatisticsTeamDetailFragmentBuilder {

	public final Bundle mArguments = new Bundle();

	public static final ParcelerArgsBundler bundler = new ParcelerArgsBundler();

	@NonNull
	public static StatisticsTeamDetailFragment newStatisticsTeamDetailFragment(
			@NonNull CompetitionPhase phase, @NonNull Statistic.Type statisticType) {
		return new StatisticsTeamDetailFragmentBuilder(phase, statisticType).build();
	}

	public StatisticsTeamDetailFragmentBuilder(@NonNull CompetitionPhase phase,
			@NonNull Statistic.Type statisticType) {

		// The presence check in injectArguments looks only at this marker, so it has to be written
		// alongside the bundler value.
		mArguments.putBoolean("com.hannesdorfmann.fragmentargs.custom.bundler.2312A478rand.phase", true);
		bundler.put("phase", phase, mArguments);
		mArguments.putBoolean(
				"com.hannesdorfmann.fragmentargs.custom.bundler.2312A478rand.statisticType", true);
		bundler.put("statisticType", statisticType, mArguments);
	}

	public static final void injectArguments(@NonNull StatisticsTeamDetailFragment instance) {
		Bundle args = instance.getArguments();
		// Both required arguments lack a default, so a fragment made without this builder throws
		// in onCreate instead of running with a null phase.
		if (args == null) {
			throw new IllegalStateException("No arguments set. Have you setup this Fragment "
					+ "with the corresponding FragmentArgs Builder? ");
		}
		if (!args.containsKey("com.hannesdorfmann.fragmentargs.custom.bundler.2312A478rand.phase")) {
			throw new IllegalStateException("required argument phase is not set");
		}
		instance.phase = bundler.get("phase", args);

		// Optional: the fragment's current value stays when the key is absent.
		if (args.containsKey("hasBottomNavigation")) {
			instance.hasBottomNavigation = args.getBoolean("hasBottomNavigation");
		}
		if (!args.containsKey(
				"com.hannesdorfmann.fragmentargs.custom.bundler.2312A478rand.statisticType")) {
			throw new IllegalStateException("required argument statisticType is not set");
		}
		instance.statisticType = bundler.get("statisticType", args);
	}

	@NonNull
	public StatisticsTeamDetailFragment build() {
		StatisticsTeamDetailFragment fragment = new StatisticsTeamDetailFragment();
		fragment.setArguments(mArguments);
		return fragment;
	}

	public StatisticsTeamDetailFragmentBuilder hasBottomNavigation(boolean hasBottomNavigation) {
		mArguments.putBoolean("hasBottomNavigation", hasBottomNavigation);
		return this;
	}

	/**
	 * Same Bundle, applied to a subclass instance the caller supplies.
	 */
	@NonNull
	public <F extends StatisticsTeamDetailFragment> F build(@NonNull F fragment) {
		fragment.setArguments(mArguments);
		return fragment;
	}
}
