/*
 * Shows the statistics hub's overview tab as a refreshable list of cards for the competition phase
 * chosen in the phase spinner. Each onResume subscribes to CompetitionPhaseSpinnerPublisher, and
 * every phase it emits is stored and triggers loadInitialData. loadData fetches the overview for
 * the stored phase through StatisticsService and puts the card models into the adapter. Card
 * clicks come back through the two listener interfaces: "show more" switches the parent hub's tab,
 * and a top-performer click opens a player or team detail fragment.
 */
package com.bradara.android.core.ui.statistics.overview;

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
import com.bradara.android.core.ui.card.topPerformance.TopPerformerCardViewHolder;
import com.bradara.android.core.ui.card.topPerformance.TopPerformerCardViewModel;
import com.bradara.android.core.ui.card.topPerformance.listItem.TopPerformerItemViewHolder;
import com.bradara.android.core.ui.statistics.CompetitionPhaseSpinnerPublisher;
import com.bradara.android.core.ui.statistics.StatisticsHubFragment;
import com.bradara.android.core.ui.statistics.StatisticsHubTrackingHelper;
import com.bradara.android.core.ui.statistics.detail.StatisticsPlayerDetailFragmentBuilder;
import com.bradara.android.core.ui.statistics.detail.StatisticsTeamDetailFragmentBuilder;

import io.reactivex.disposables.Disposable;

/**
 * Overview sub-tab of {@link StatisticsHubFragment}
 */
@FragmentWithArgs
public class StatisticsHubOverviewFragment extends BaseRefreshableListFragment
    implements TopPerformerCardViewHolder.ShowMoreCTAClickListener, TopPerformerItemViewHolder.OnTopPerformerClickListener {

    /**
     * The fragment itself is passed as both listeners, so card clicks arrive in onShowMoreCTAClick
     * and onTopPerformerClick.
     */
    @NonNull
    public final StatisticsHubOverviewAdapter adapter = new StatisticsHubOverviewAdapter(this, this);
    /**
     * Only the spinner subscription sets this value. While it is null, loadData returns at once
     * and top-performer clicks do nothing.
     */
    @Nullable
    public CompetitionPhase currentCompetitionPhase = null;
    /**
     * Copied from the parent hub in onViewCreated. It stays null when the parent is not a
     * StatisticsHubFragment, and loads then run with a null tracking screen.
     */
    @Nullable
    public StatisticsHubTrackingHelper trackingHelper;

    @Nullable
    private TrackingScreen getTrackingScreen() {
        return (trackingHelper != null) ? trackingHelper.getTrackingScreen() : null;
    }

    @Override
    public void loadData(RequestHelper.CacheControl cacheControl) {

        // Returns before any request while the fragment is detached from an activity or before the
        // spinner has delivered a phase.
        if (getActivity() == null || currentCompetitionPhase == null) return;

        Disposable loadOverview = StatisticsService.loadHubOverview(getActivity(), currentCompetitionPhase, getTrackingScreen())
            .subscribe(cardViewModels -> {
                // A result can arrive after the fragment has been removed; the isAdded check then
                // leaves the adapter and the loading state untouched.
                if (isAdded()) {
                    adapter.setItemsAnimated(cardViewModels);
                    onLoadingCompleted();
                }
            }, (e) -> {
                // Failures get the same guard, so a detached fragment does not report a load
                // failure.
                if (isAdded()) {
                    onLoadingFailed();
                }
            });

        // This joins the spinner subscription in compositeDisposable, so whatever clears that
        // container also cancels an overview load still in flight.
        compositeDisposable.add(loadOverview);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set after super.onCreate, so it overrides whatever value the base class set there.
        showToolbar = false;
    }

    @Override
    public void onResume() {
        super.onResume();

        // Each emitted phase replaces the current one and starts a new load.
        Disposable subscription = CompetitionPhaseSpinnerPublisher.listen()
            .subscribe((CompetitionPhase competitionPhase) -> {
                currentCompetitionPhase = competitionPhase;
                // isLoading is cleared first, so a load still flagged from the previous phase does
                // not carry over into the new one.
                isLoading = false;

                loadInitialData();
            });

        compositeDisposable.add(subscription);
    }

    @Override
    public void onShowMoreCTAClick(@NonNull View view, @NonNull TopPerformerCardViewModel.CardType cardType, @Nullable CompetitionPhase competitionPhase) {
        // Tab switching works only inside StatisticsHubFragment; under any other parent the click
        // is ignored.
        Fragment parent = getParentFragment();
        if (parent instanceof StatisticsHubFragment) {
            StatisticsHubFragment.HubPage page = null;

            // For example, a PLAYER card opens the PLAYERS tab and a CLUB card opens the CLUBS
            // tab. Any other card type leaves page null and nothing changes.
            if (TopPerformerCardViewModel.CardType.PLAYER.equals(cardType)) {
                page = StatisticsHubFragment.HubPage.PLAYERS;
            } else if (TopPerformerCardViewModel.CardType.CLUB.equals(cardType)) {
                page = StatisticsHubFragment.HubPage.CLUBS;
            }

            if (page != null) {
                ((StatisticsHubFragment) parent).setActiveTab(page);
            }
        }
    }

    @Override
    public void onTopPerformerClick(@NonNull View view, @NonNull TopPerformerCardViewModel.CardType cardType, @NonNull Statistic.Type type, @NonNull CompetitionPhase phase) {
        BaseActivity activity = ContextHelper.getBaseActivity(getActivity());
        // A detail opens only when there is a base activity, a configured current competition and
        // a selected phase. It is built from this fragment's currentCompetitionPhase, not from the
        // phase passed with the click.
        if (activity != null && UefaCoreConfiguration.get().getCurrentCompetition() != null && currentCompetitionPhase != null) {

            // Every card type other than PLAYER, CLUB included, opens the team detail.
            if (TopPerformerCardViewModel.CardType.PLAYER.equals(cardType)) {
                activity.addContentFragment(new StatisticsPlayerDetailFragmentBuilder(currentCompetitionPhase, type).build());
            } else {
                activity.addContentFragment(new StatisticsTeamDetailFragmentBuilder(currentCompetitionPhase, type).build());
            }
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The adapter is created together with the fragment, so a recreated view gets the same
        // adapter instance back.
        recyclerView.setAdapter(adapter);

        Fragment parent = getParentFragment();
        if (parent instanceof StatisticsHubFragment) {
            trackingHelper = ((StatisticsHubFragment) parent).trackingHelper;
        }
    }
}
