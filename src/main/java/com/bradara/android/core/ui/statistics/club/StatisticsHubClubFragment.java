/*
 * Reuses the player statistics hub page, but reports itself as the CLUBS page and requests club
 * statistics instead. Results fill the inherited adapter, and the subscription joins the inherited
 * compositeDisposable.
 */
package com.bradara.android.core.ui.statistics.club;

import androidx.annotation.NonNull;

import com.hannesdorfmann.fragmentargs.annotation.FragmentWithArgs;
import com.bradara.android.core.helper.RequestHelper;
import com.bradara.android.core.rest.service.StatisticsService;
import com.bradara.android.core.ui.statistics.StatisticsHubFragment;
import com.bradara.android.core.ui.statistics.player.StatisticsHubPlayerFragment;

import io.reactivex.disposables.Disposable;

@FragmentWithArgs
public class StatisticsHubClubFragment extends StatisticsHubPlayerFragment {

	@NonNull
	@Override
	public StatisticsHubFragment.HubPage getHubPage() {
		return StatisticsHubFragment.HubPage.CLUBS;
	}

	@Override
	public void loadData(RequestHelper.CacheControl cacheControl) {
		// With no attached activity or no phase chosen there is nothing to request, so loading is
		// skipped.
		if (getActivity() == null || currentCompetitionPhase == null) {
			return;
		}

		Disposable disposable = StatisticsService.loadHubClub(getActivity(), getTrackingScreen(), currentCompetitionPhase, this)
				.subscribe(playerStatisticsItemViewModels -> {
					// Results can arrive after the fragment has been removed; isAdded keeps both
					// callbacks away from the UI in that case.
					if (isAdded()) {
						adapter.setItemsAnimated(playerStatisticsItemViewModels);
						onLoadingCompleted();
					}
				}, throwable -> {
					if (isAdded()) {
						onLoadingFailed();
					}
				});

		compositeDisposable.add(disposable);
	}
}
