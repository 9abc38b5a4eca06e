/*
 * Packs two required arguments, phase and statisticType, and an optional bottom-navigation flag
 * into a Bundle, then restores them into a StatisticsPlayerDetailFragment. Required values go
 * through one shared ParcelerArgsBundler, and a separate boolean marker key records that each was
 * stored. injectArguments checks those markers and throws as soon as one is missing.
 */
package com.bradara.android.core.ui.statistics.detail;

import android.os.Bundle;

import androidx.annotation.NonNull;

import com.hannesdorfmann.fragmentargs.bundler.ParcelerArgsBundler;
import com.bradara.android.core.rest.model.CompetitionPhase;
import com.bradara.android.core.rest.model.Statistic;

public final class StatisticsPlayerDetailFragmentBuilder {

	public final Bundle mArguments = new Bundle();

	public static final ParcelerArgsBundler bundler = new ParcelerArgsBundler();

	@NonNull
	public static StatisticsPlayerDetailFragment newStatisticsPlayerDetailFragment(
			@NonNull CompetitionPhase phase, @NonNull Statistic.Type statisticType) {
		return new StatisticsPlayerDetailFragmentBuilder(phase, statisticType).build();
	}

	public StatisticsPlayerDetailFragmentBuilder(@NonNull CompetitionPhase phase,
			@NonNull Statistic.Type statisticType) {

		// injectArguments tests the marker key, not the value key, so each marker put must stay
		// paired with its bundler put.
		mArguments.putBoolean("com.hannesdorfmann.fragmentargs.custom.bundler.2312A478rand.phase", true);
		bundler.put("phase", phase, mArguments);
		mArguments.putBoolean(
				"com.hannesdorfmann.fragmentargs.custom.bundler.2312A478rand.statisticType", true);
		bundler.put("statisticType", statisticType, mArguments);
	}

	public static final void injectArguments(@NonNull StatisticsPlayerDetailFragment instance) {
		Bundle args = instance.getArguments();
		// Throws instead of falling back to defaults, because phase and statisticType have none. A
		// fragment created without this builder fails in onCreate.
		if (args == null) {
			throw new IllegalStateException("No arguments set. Have you setup this Fragment "
					+ "with the corresponding FragmentArgs Builder? ");
		}
		if (!args.containsKey("com.hannesdorfmann.fragmentargs.custom.bundler.2312A478rand.phase")) {
			throw new IllegalStateException("required argument phase is not set");
		}
		instance.phase = bundler.get("phase", args);

		// Optional flag, applied only when present; otherwise the fragment keeps its current
		// value.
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
	public StatisticsPlayerDetailFragment build() {
		StatisticsPlayerDetailFragment fragment = new StatisticsPlayerDetailFragment();
		fragment.setArguments(mArguments);
		return fragment;
	}

	public StatisticsPlayerDetailFragmentBuilder hasBottomNavigation(boolean hasBottomNavigation) {
		mArguments.putBoolean("hasBottomNavigation", hasBottomNavigation);
		return this;
	}

	/**
	 * Attaches the same arguments to a subclass instance the caller created.
	 */
	@NonNull
	public <F extends StatisticsPlayerDetailFragment> F build(@NonNull F fragment) {
		fragment.setArguments(mArguments);
		return fragment;
	}
}
