/*
 * Team counterpart of the player detail screen. onCreate injects phase and statisticType; loadData
 * fetches team statistics for them and feeds a copy of the list to the shared adapter. The
 * subscription is kept so the base class can dispose it.
 */
package com.bradara.android.core.ui.statistics.detail;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.hannesdorfmann.fragmentargs.annotation.FragmentWithArgs;
import com.bradara.android.core.helper.RequestHelper;
import com.bradara.android.core.helper.tracking.TrackingScreen;
import com.bradara.android.core.rest.service.StatisticsService;

import java.util.ArrayList;

@FragmentWithArgs
public class StatisticsTeamDetailFragment extends BaseStatisticsDetailFragment {

	@Nullable
	@Override
	public TrackingScreen getTrackingScreen() {
		// Null while detached. When attached, it also adds screen-name parameters built from the
		// phase and the localized statistic title.
		TrackingScreen screen = null;
		if (getContext() != null) {
			screen = TrackingScreen.STATISTICS_DETAILED_TEAM;
			screen.addScreenNameParameters(getScreenNameBundleParams());
		}
		return screen;
	}

	@Override
	public void loadData(RequestHelper.CacheControl cacheControl) {
		if (getActivity() != null) {
			this.disposable = StatisticsService.loadTeamStatistics(getActivity(), statisticType, phase)
					.subscribe(statistics -> {
						// Results that arrive after the fragment is removed are dropped, on
						// success and on error alike.
						if (!isAdded()) {
							return;
						}

						adapter.setItemsAnimated(new ArrayList<>(statistics));

						onLoadingCompleted();
					}, throwable -> {
						if (!isAdded()) {
							return;
						}
						onLoadingFailed();
					});
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		StatisticsTeamDetailFragmentBuilder.injectArguments(this);
	}
}
