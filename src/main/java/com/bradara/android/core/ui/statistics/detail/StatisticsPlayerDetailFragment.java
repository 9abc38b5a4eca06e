/*
 * Shows the player list for one statistic and phase. onCreate injects the arguments; loadData then
 * requests the player detail list and hands a copy of the result to the shared adapter. Once the
 * fragment is removed, neither success nor failure touches the UI.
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
public class StatisticsPlayerDetailFragment extends BaseStatisticsDetailFragment {

	@Nullable
	@Override
	public TrackingScreen getTrackingScreen() {
		// Stays null while detached, because the screen-name parameters need a Context to resolve
		// the statistic title.
		TrackingScreen screen = null;
		if (getContext() != null) {
			screen = TrackingScreen.STATISTICS_DETAILED_PLAYER;
			screen.addScreenNameParameters(getScreenNameBundleParams());
		}
		return screen;
	}

	@Override
	public void loadData(RequestHelper.CacheControl cacheControl) {
		if (getActivity() != null) {
			// Kept in the base field so that onDestroyView can dispose it.
			this.disposable = StatisticsService.loadPlayerDetailList(getActivity(), statisticType, phase)
					.subscribe(statistics -> {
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
		StatisticsPlayerDetailFragmentBuilder.injectArguments(this);
	}
}
