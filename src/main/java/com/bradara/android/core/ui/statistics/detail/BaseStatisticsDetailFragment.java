/*
 * Shared base for screens that list one statistic type for one competition phase. Subclasses
 * provide loadData and the tracking screen. The base forces the toolbar on and bottom navigation
 * off. It also attaches the shared adapter, background and title from statisticType. It reports a
 * screen view on every resume and disposes the single pending request when the view is destroyed.
 */
package com.bradara.android.core.ui.statistics.detail;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hannesdorfmann.fragmentargs.annotation.Arg;
import com.hannesdorfmann.fragmentargs.bundler.ParcelerArgsBundler;
import com.bradara.android.core.R;
import com.bradara.android.core.base.UefaCoreConfiguration;
import com.bradara.android.core.helper.tracking.TrackingScreen;
import com.bradara.android.core.helper.tracking.TrackingUtil;
import com.bradara.android.core.helper.tracking.global.GlobalTrackerHelper;
import com.bradara.android.core.rest.model.CompetitionPhase;
import com.bradara.android.core.rest.model.Statistic;
import com.bradara.android.core.ui.base.BaseRefreshableListFragment;

import io.reactivex.disposables.Disposable;

public abstract class BaseStatisticsDetailFragment extends BaseRefreshableListFragment {
	/**
	 * These are filled when a subclass's onCreate calls its builder's injectArguments. The title
	 * and tracking code read statisticType without a null check, so injection must already have
	 * run.
	 */
	@Arg(bundler = ParcelerArgsBundler.class)
	public CompetitionPhase phase;

	@Arg(bundler = ParcelerArgsBundler.class)
	public Statistic.Type statisticType;

	@NonNull
	public StatisticsDetailAdapter adapter = new StatisticsDetailAdapter();

	@Nullable
	public Disposable disposable;

	@Nullable
	public abstract TrackingScreen getTrackingScreen();

	@Nullable
	public Bundle getScreenNameBundleParams() {
		Bundle result = null;
		if (getContext() != null) {
			String statisticTitle = getContext().getString(statisticType.getTopTitleStringRes());
			result = TrackingUtil.buildStatistiscDetailedScreenNameBundle(phase, statisticTitle);
		}
		return result;
	}

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		showToolbar = true;
		// Set after super.onCreate, so these values win over any assigned there.
		hasBottomNavigation = false;
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		if (disposable != null && !disposable.isDisposed()) {
			disposable.dispose();
			disposable = null;
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		if (getTrackingScreen() != null) {
			GlobalTrackerHelper.trackScreen(getActivity(), getTrackingScreen(), UefaCoreConfiguration.get().getCurrentCompetition());
		}
	}

	@Override
	public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		recyclerView.setAdapter(adapter);

		view.setBackgroundResource(R.drawable.bg_statistics_id);

		if (getActivity() != null) {
			setTitle(statisticType.getTopTitleStringRes());
		}
	}
}
