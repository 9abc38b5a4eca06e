/*
 * Shows the players tab of the statistics hub as a refreshable list of statistics cards. On resume
 * it subscribes to the competition phase spinner publisher. Each emitted phase is stored, the
 * loading flag is cleared and an initial load runs, which requests hub player data for that phase
 * and pushes the result into the adapter. The tracking helper is taken from the parent hub
 * fragment once the view exists, and card CTA clicks open a player or team detail fragment for the
 * stored phase. Both subscriptions go into the shared composite disposable.
 */
package com.bradara.android.core.ui.statistics.player;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.hannesdorfmann.fragmentargs.annotation.FragmentWithArgs;
import com.bradara.android.core.base.UefaCoreConfiguration;
import com.bradara.android.core.helper.ContextHelper;
import com.bradara.android.core.helper.RequestHelper;
import com.bradara.android.core.helper.tracking.TrackingScreen;
import com.bradara.android.core.rest.model.CompetitionPhase;
import com.bradara.android.core.rest.model.Statistic;
import com.bradara.android.core.rest.service.StatisticsService;
import com.bradara.android.core.ui.base.BaseActivity;
import com.bradara.android.core.ui.base.BaseRefreshableListFragment;
import com.bradara.android.core.ui.card.statistics.datahelper.StatisticsInnerCardConfig;
import com.bradara.android.core.ui.card.statistics.datahelper.StatisticsInnerCardListener;
import com.bradara.android.core.ui.statistics.CompetitionPhaseSpinnerPublisher;
import com.bradara.android.core.ui.statistics.StatisticsHubFragment;
import com.bradara.android.core.ui.statistics.StatisticsHubTrackingHelper;
import com.bradara.android.core.ui.statistics.detail.StatisticsPlayerDetailFragmentBuilder;
import com.bradara.android.core.ui.statistics.detail.StatisticsTeamDetailFragmentBuilder;

import io.reactivex.disposables.Disposable;

@FragmentWithArgs
public class StatisticsHubPlayerFragment extends BaseRefreshableListFragment implements StatisticsInnerCardListener {

    @NonNull
    public final StatisticsHubPlayerAndTeamAdapter adapter = new StatisticsHubPlayerAndTeamAdapter();
    /**
     * Stays null until onViewCreated finds a StatisticsHubFragment parent, since it is only copied
     * from there.
     */
    @Nullable
    public StatisticsHubTrackingHelper trackingHelper;
    /**
     * Null until the spinner publisher emits; loadData and CTA clicks do nothing while it is null.
     */
    @Nullable
    public CompetitionPhase currentCompetitionPhase = null;

    @NonNull
    public StatisticsHubFragment.HubPage getHubPage() {
        return StatisticsHubFragment.HubPage.PLAYERS;
    }

    @Nullable
    public TrackingScreen getTrackingScreen() {
        if (trackingHelper != null) {
            return trackingHelper.getTrackingScreenForTab(getHubPage());
        }
        return null;
    }

    @Override
    public void loadData(RequestHelper.CacheControl cacheControl) {
        // Without an activity or a chosen phase there is nothing to request, so any load before
        // the first spinner emission is skipped.
        if (getActivity() == null || currentCompetitionPhase == null) {
            return;
        }
        // Passes this fragment as the StatisticsInnerCardListener argument alongside the current
        // tracking screen and phase.
        Disposable dataDisposable = StatisticsService.loadHubPlayer(getActivity(), getTrackingScreen(), currentCompetitionPhase, this)
                .subscribe(list -> {
                    // Results can arrive after the fragment is detached; the isAdded checks keep
                    // the adapter and the loading callbacks from being touched then.
                    if (isAdded()) {
                        adapter.setItemsAnimated(list);
                        onLoadingCompleted();
                    }
                }, throwable -> {
                    if (isAdded()) {
                        onLoadingFailed();
                    }
                });
        compositeDisposable.add(dataDisposable);
    }

    @Override
    public void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showToolbar = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Subscribed in onResume, so each resume adds another listener to compositeDisposable.
        Disposable competitionPhaseDisposable = CompetitionPhaseSpinnerPublisher.listen()
                .subscribe((CompetitionPhase competitionPhase) -> {
                    this.currentCompetitionPhase = competitionPhase;
                    // Clears the inherited loading flag before every phase-driven reload through
                    // loadInitialData.
                    isLoading = false;
                    loadInitialData();
                });
        compositeDisposable.add(competitionPhaseDisposable);
    }

    @Override
    public void onStatisticsCTAClick(@NonNull StatisticsInnerCardConfig.CardType listType, @Nullable Statistic.Type highlightType) {
        final BaseActivity baseActivity = ContextHelper.getBaseActivity(getActivity());
        if (baseActivity == null || UefaCoreConfiguration.get().getCurrentCompetition() == null || currentCompetitionPhase == null) return;
        // A click without a highlighted statistic, or with card type NONE, opens nothing; only
        // PLAYER and TEAM lead to a detail screen.
        if (highlightType == null || listType.equals(StatisticsInnerCardConfig.CardType.NONE)) return;

        if (StatisticsInnerCardConfig.CardType.PLAYER.equals(listType)) {
            Fragment f = new StatisticsPlayerDetailFragmentBuilder(currentCompetitionPhase, highlightType).build();
            baseActivity.addContentFragment(f);
        } else if (StatisticsInnerCardConfig.CardType.TEAM.equals(listType)) {
            Fragment f = new StatisticsTeamDetailFragmentBuilder(currentCompetitionPhase, highlightType).build();
            baseActivity.addContentFragment(f);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        recyclerView.setAdapter(adapter);

        // Under any parent other than StatisticsHubFragment the helper stays null and
        // getTrackingScreen returns null.
        Fragment parentFragment = getParentFragment();
        if (parentFragment instanceof StatisticsHubFragment) {
            trackingHelper = ((StatisticsHubFragment) parentFragment).trackingHelper;
        }
    }
}
