/*
 * Shows one group's standings table followed by that group's matches. onCreate reads the arguments
 * packed by StandingsDetailFragmentBuilder, and onViewCreated creates or reuses the adapter and
 * starts the initial load. loadData then either fetches the standings first and chains into the
 * match query, or goes straight to the matches when standings were passed in. Both results go into
 * the same StandingsDetailAdapter. onResume and onPause subscribe and unsubscribe that adapter on
 * the MatchProvider and forward the resume and pause to it along with the RecyclerView.
 */
package com.bradara.android.core.ui.standings;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import com.hannesdorfmann.fragmentargs.annotation.Arg;
import com.hannesdorfmann.fragmentargs.annotation.FragmentWithArgs;
import com.hannesdorfmann.fragmentargs.bundler.ParcelerArgsBundler;
import com.bradara.android.core.R;
import com.bradara.android.core.base.UefaCoreConfiguration;
import com.bradara.android.core.component.data.GroupDataModel;
import com.bradara.android.core.helper.Competition;
import com.bradara.android.core.helper.MatchProvider;
import com.bradara.android.core.helper.RequestHelper;
import com.bradara.android.core.helper.TealiumHelper;
import com.bradara.android.core.helper.tracking.TrackingScreen;
import com.bradara.android.core.helper.tracking.TrackingUtil;
import com.bradara.android.core.helper.tracking.global.GlobalTrackerHelper;
import com.bradara.android.core.rest.Order;
import com.bradara.android.core.rest.model.GroupStandings;
import com.bradara.android.core.rest.repository.RepositoryCallback;
import com.bradara.android.core.rest.repository.RepositoryError;
import com.bradara.android.core.rest.repository.StandingsRepository;
import com.bradara.android.core.rest.service.MatchQuery;
import com.bradara.android.core.rest.service.MatchService;
import com.bradara.android.core.rest.settings.SettingsContentProvider;
import com.bradara.android.core.ui.base.BaseRefreshableListFragment;

import io.reactivex.disposables.Disposable;

/**
 * The adapter is built once and kept across view recreation, because onDestroyView notifies it but
 * does not clear the field, so a returning view shows the previous rows right away.
 */
@FragmentWithArgs
public class StandingsDetailFragment extends BaseRefreshableListFragment {

    /**
     * Required argument; its id selects the group in both requests and its names feed the title
     * and tracking; injectArguments throws if it is absent.
     */
    @Arg(bundler = ParcelerArgsBundler.class)
    public GroupDataModel groupTeaser;

    /**
     * Optional argument; when present the standings request is skipped. Each successful standings
     * load also stores its response here, so later calls to loadData only reload the matches.
     */
    @Arg(bundler = ParcelerArgsBundler.class, required = false)
    public GroupStandings groupStandings;

    public StandingsDetailAdapter adapter;
    public Competition competition;
    /**
     * Set in onViewCreated when an activity is attached, so onPause and onResume null-check it
     * before use.
     */
    public MatchProvider matchProvider;

    /**
     * Requests matches for the current competition id and this group's id in ascending order;
     * without a context nothing is requested and the loading state is left unchanged.
     */
    private void loadGroupMatches() {
        if (getContext() != null) {
            MatchQuery query = new MatchQuery.Builder()
                    .competitionIds(new String[]{competition.getCompetitionId()})
                    .groupId(groupTeaser.getId())
                    .order(Order.ASC)
                    .build();


            Disposable disposable = MatchService.loadMatches(getContext(), true, query)
                    .subscribe((matchList, throwable) -> {

                        // The callback can arrive after the fragment is detached, and touching the
                        // adapter or loading state then must be avoided.
                        if (!isAdded()) return;

                        // A non-null list wins even if a throwable is also present; only a null
                        // list with an error reports failure.
                        if (matchList != null) {
                            adapter.setMatchWrapperList(matchList);
                            onLoadingCompleted();
                        } else if (throwable != null) {
                            onLoadingFailed();
                        }
                    });

            // Kept in the base class's compositeDisposable so the subscription is tied to that
            // container rather than left dangling.
            compositeDisposable.add(disposable);

        }
    }

    /**
     * Fetches standings with the given cache policy; on success it stores them, hands them to the
     * adapter and then loads matches, so standings rows appear before the matches request starts.
     */
    private void loadGroupStandings(RequestHelper.CacheControl cacheControl) {
        StandingsRepository.loadGroupStandings(cacheControl, getContext(), competition.getCompetitionId(), groupTeaser.getId(), new RepositoryCallback<GroupStandings>() {
            @Override
            public void success(GroupStandings response) {
                if (!isAdded()) return;

                groupStandings = response;
                adapter.setStandings(groupStandings);

                // Completion is signalled only by the matches callback, so the loading state ends
                // once both requests have returned.
                loadGroupMatches();
            }

            @Override
            public void failure(RepositoryError error) {
                if (!isAdded()) return;

                onLoadingFailed();
            }
        });
    }

    /**
     * Builds a tracking bundle from the group's short display name and attaches it to the
     * GROUP_DETAILS screen before reporting it against the current competition.
     */
    private void trackScreen(@NonNull GroupDataModel groupTeaser) {
        Bundle bundle = TrackingUtil.buildGroupDetailEventBundle(groupTeaser.getDisplayShortName());
        TrackingScreen screen = TrackingScreen.GROUP_DETAILS;
        screen.addScreenNameParameters(bundle);
        GlobalTrackerHelper.trackScreen(getActivity(), screen, UefaCoreConfiguration.get().getCurrentCompetition());
    }

    @Override
    public void loadData(RequestHelper.CacheControl cacheControl) {
        // Example: opened from a standings card with standings attached, this goes straight to the
        // matches; opened with only the group, standings are fetched first.
        if (groupStandings == null) {
            loadGroupStandings(cacheControl);
        } else {
            loadGroupMatches();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before anything reads groupTeaser or groupStandings; it throws
        // IllegalStateException when the fragment was created without arguments.
        StandingsDetailFragmentBuilder.injectArguments(this);
        competition = UefaCoreConfiguration.get().getCurrentCompetition();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if(adapter != null){
            adapter.onDestroyView();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (adapter != null) {
            // Mirrors the subscription made in onResume so the provider does not keep pushing
            // updates to the adapter while the fragment is paused.
            if (matchProvider != null)
                matchProvider.unsubscribe(adapter);
            if (recyclerView != null)
                adapter.onPause(recyclerView);
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Set on every resume so the title is restored when the fragment returns to the
        // foreground.
        setTitle(groupTeaser.getDisplayName());

        TealiumHelper.trackScreenTitle(getActivity(), getString(R.string.tracking_screen_standings_detail), groupTeaser.getDisplayName());


        if (adapter != null) {
            if (matchProvider != null)
                matchProvider.subscribe(adapter);
            // The adapter receives the RecyclerView and its layout manager on resume and the same
            // view on pause.
            if (recyclerView != null)
                adapter.onResume(recyclerView, getRecyclerViewLayoutManager());
        }
        trackScreen(groupTeaser);
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        view.setBackgroundResource(R.drawable.bg_standings_id);

        if (getActivity() != null) {
            matchProvider = MatchProvider.with(getActivity());
        }

        // Built only on the first view creation; the ranking column is shown only when a settings
        // provider exists and enables it.
        if(adapter == null && getContext() != null) {
            SettingsContentProvider settingsContentProvider = UefaCoreConfiguration.get().getSettingsContentProvider();
            boolean displayRanking = settingsContentProvider != null && settingsContentProvider.displayStandingsRankingPosition(getContext());
            adapter = new StandingsDetailAdapter(getContext(), displayRanking);
        }

        adapter.setLayoutManager(getRecyclerViewLayoutManager());

        recyclerView.setAdapter(adapter);

        // Cached or argument standings are shown immediately, before any network result arrives.
        if (groupStandings != null) {
            adapter.setStandings(groupStandings);
        }

        // Runs after the adapter is attached, because the load callbacks write into it.
        loadInitialData();

        if (toolbar != null) {
            toolbar.setNavigationIcon(R.drawable.ic_backbutton);
        }

    }
}
