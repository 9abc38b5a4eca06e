/*
 * Loads a list of match wrappers and, when the subclass wants them, broadcaster details, and shows
 * them in a recycler list once every needed result is present. Two repository callbacks store
 * their results in shared fields and each calls onLoadingCompleted. That method does nothing until
 * the match list exists and either the broadcaster response exists or broadcasters are not wanted.
 * It then attaches broadcasters to matches, fills the adapter and may scroll to the nearest match.
 * The adapter is created once and reused across view recreation, and it is subscribed to the match
 * provider while the fragment is resumed.
 */
package com.bradara.android.core.ui.base;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.hannesdorfmann.fragmentargs.annotation.Arg;
import com.hannesdorfmann.fragmentargs.annotation.FragmentWithArgs;
import com.bradara.android.core.base.UefaCoreConfiguration;
import com.bradara.android.core.component.data.sponsor.BannerConfigDataModel;
import com.bradara.android.core.component.data.sponsor.SponsorConfigDataModel;
import com.bradara.android.core.helper.Competition;
import com.bradara.android.core.helper.MatchProvider;
import com.bradara.android.core.helper.MatchWrapper;
import com.bradara.android.core.helper.MatchWrapperHelper;
import com.bradara.android.core.rest.broadcaster.model.MatchBroadcasterCollection;
import com.bradara.android.core.rest.broadcaster.model.MatchBroadcasterResponse;
import com.bradara.android.core.rest.repository.RepositoryCallback;
import com.bradara.android.core.rest.repository.RepositoryError;
import com.bradara.android.core.ui.adapter.MatchWrapperAdapter;
import com.bradara.android.core.ui.matchesdraws.FilterOption;
import com.bradara.android.core.ui.view.sponsor.SponsorBarViewModel;
import com.bradara.android.core.ui.view.sponsor.SponsorBarViewModelImpl;
import com.bradara.android.core.ui.view.sponsor.SponsorBarViewModelTeaser;

import java.util.Collections;
import java.util.List;

@FragmentWithArgs
public abstract class BaseMatchesFragment extends BaseRefreshableListFragment {

    /**
     * Fetched again in each onViewCreated; onResume subscribes the adapter to it and onPause
     * unsubscribes it, so updates only reach the adapter while the fragment is resumed.
     */
    public MatchProvider matchProvider;

    /**
     * Both stay null until their callback first fires, and onLoadingCompleted uses that null to
     * tell a pending result from an arrived one.
     */
    public MatchBroadcasterResponse broadcasterResponse;
    public List<MatchWrapper> matchWrapperList;

    /**
     * These four flags are read only when the adapter is built in onViewCreated, so a subclass
     * must set them before then; changing them later does not change an adapter that already
     * exists.
     */
    public boolean displayDateHeader = false;
    public boolean displayGroupHeader = false;
    public boolean showStandingsButton = false;
    public boolean showOnlyRoundHeader = false;
    /**
     * Fragment argument; onRefresh clears it so a pull-to-refresh leaves the scroll position
     * alone.
     */
    @Arg
    public boolean scrollToNearestMatch;

    /**
     * Filled in onViewCreated from the sponsor config and stays null when there is no config; it
     * is passed to a newly built adapter.
     */
    @Nullable
    public BannerConfigDataModel bannerConfig;
    @Nullable
    public SponsorBarViewModelTeaser sponsorBarViewModelTeaser;

    public Competition competition;
    public MatchWrapperAdapter adapter;

    /**
     * When the fragment is detached, success and failure only clear isLoading and touch no views.
     * On failure an empty list is stored rather than null, so onLoadingCompleted can still finish
     * loading with nothing to show.
     */
    public final RepositoryCallback<List<MatchWrapper>> callback = new RepositoryCallback<List<MatchWrapper>>() {

        @Override
        public void success(List<MatchWrapper> data) {
            if (!isAdded()) {
                isLoading = false;
                return;
            }

            matchWrapperList = data;
            onLoadingCompleted();
        }

        @Override
        public void failure(RepositoryError error) {
            if (!isAdded()) {
                isLoading = false;
                return;
            }

            matchWrapperList = Collections.emptyList();
            onLoadingFailed();
        }
    };

    /**
     * On failure an empty response replaces the missing one, so a match list waiting on
     * broadcasters is still shown, just without broadcaster data.
     */
    public final RepositoryCallback<MatchBroadcasterResponse> broadcasterCallback = new RepositoryCallback<MatchBroadcasterResponse>() {
        @Override
        public void success(MatchBroadcasterResponse data) {
            if (isAdded()) {
                broadcasterResponse = data;
                onLoadingCompleted();
            }
        }

        @Override
        public void failure(RepositoryError error) {
            if (isAdded()) {
                broadcasterResponse = new MatchBroadcasterResponse();
                onLoadingCompleted();
            }
        }
    };

    /**
     * Only scrolls under the default filter and when the recycler view exists.
     */
    private void scrollToNearestMatch(RecyclerView recyclerView, MatchWrapperAdapter adapter) {
        if (recyclerView != null
                && adapter.getActiveFilter() == FilterOption.Type.DEFAULT) {
            int selectedPosition = adapter.getNearestMatchPosition();

            // Positions 0 and 1 leave the list where it is; a nearest match at position 5 scrolls
            // so that row is visible.
            if (selectedPosition > 1) {
                recyclerView.scrollToPosition(selectedPosition);
            }
        }
    }

    /**
     * Looks each wrapper up by its id; a wrapper with no entry in the response keeps whatever
     * broadcasters it already had.
     */
    private void setBroadcastersForWrappers(MatchBroadcasterResponse broadcasterResponse, List<MatchWrapper> matchWrapperList) {
        for (MatchWrapper matchWrapper : matchWrapperList) {
            MatchBroadcasterCollection broadcasterCollection = broadcasterResponse.getByMatchId(matchWrapper.getId());

            if (broadcasterCollection != null) {
                matchWrapper.setBroadcasters(broadcasterCollection.getBroadcasters());
            }
        }
    }

    /**
     * When this returns false, onLoadingCompleted does not wait for a broadcaster response and
     * shows matches as soon as the list arrives.
     */
    public abstract boolean shouldDisplayBroadcasters();

    @Nullable
    public abstract SponsorConfigDataModel getSponsorConfig();

    @Override
    public void afterOneHourOfBackground() {
        super.afterOneHourOfBackground();
        // Reloads the data after a long stay in the background so the shown matches are fetched
        // again.
        loadInitialData();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Read once here and handed to the adapter when it is first built.
        competition = UefaCoreConfiguration.get().getCurrentCompetition();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (adapter != null) {
            // The adapter field outlives the view, because onViewCreated reuses it, so it is told
            // separately that its view is gone.
            adapter.onDestroyView();
        }
    }

    @Override
    public void onLoadingCompleted() {
        // Called by both callbacks, so it passes only on the last needed result. Example: the list
        // arrives while broadcasters are wanted and the response is still null, so nothing
        // happens; when the broadcaster callback calls again, both are set and loading completes.
        if (matchWrapperList != null && (broadcasterResponse != null || !shouldDisplayBroadcasters())) {
            // An empty list skips the adapter update, so the adapter keeps its earlier rows, but
            // tracking and the base completion still run.
            if (!matchWrapperList.isEmpty()) {
                if (broadcasterResponse != null) {
                    setBroadcastersForWrappers(broadcasterResponse, matchWrapperList);
                }

                // Runs after broadcasters are attached and before the adapter receives the list.
                MatchWrapperHelper.setAdditionalVideosFromWrappers(matchWrapperList);
                adapter.setMatchWrapperList(matchWrapperList);

                if (scrollToNearestMatch) {
                    scrollToNearestMatch(recyclerView, adapter);
                }
            }
            // Sponsor tracking runs on every completed load, including one with no matches.
            trackPresentedBy(getSponsorConfig());
            super.onLoadingCompleted();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (adapter != null) {
            // Pairs with onResume: the adapter is paused and unsubscribed so it gets no match
            // updates while not resumed.
            adapter.onPause();
            if (matchProvider != null) {
                matchProvider.unsubscribe(adapter);
            }
        }
    }

    @Override
    public void onRefresh() {
        // Cleared before the base refresh starts, so the reload it triggers completes without
        // scrolling.
        scrollToNearestMatch = false;
        super.onRefresh();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (adapter != null) {
            // The adapter is resumed with the current layout manager before it is subscribed to
            // the match provider.
            adapter.onResume(getRecyclerViewLayoutManager());
            if (matchProvider != null) {
                matchProvider.subscribe(adapter);
            }
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Sponsor models are built before the adapter because its constructor takes them; they are
        // only used when a new adapter is built below.
        SponsorConfigDataModel sponsorConfig = getSponsorConfig();

        if (sponsorConfig != null) {
            bannerConfig = sponsorConfig.getBannerConfig();

            SponsorBarViewModel model = SponsorBarViewModelImpl.from(sponsorConfig);

            if (model != null) {
                sponsorBarViewModelTeaser = new SponsorBarViewModelTeaser(model);
            }
        }

        matchProvider = MatchProvider.with(getActivity());

        // A reused adapter keeps the flags, sponsor models and rows it was built with.
        if (adapter == null) {
            adapter = new MatchWrapperAdapter(getActivity(), competition, displayDateHeader, displayGroupHeader, showStandingsButton, showOnlyRoundHeader, sponsorBarViewModelTeaser, bannerConfig);
        }

        // The adapter counts as empty at 1 item when the standings button is shown and at 0
        // otherwise; only then is data loaded. For example, with the button shown, a count of 1
        // loads while a count of 5 keeps the existing rows without a request.
        if (adapter.getItemCount() == (showStandingsButton ? 1 : 0)) {
            loadInitialData();
        }
        // The layout manager is given to the adapter before the adapter is attached to the
        // recycler view.
        adapter.setLayoutManager(getRecyclerViewLayoutManager());
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Tracks sponsor presentation when the fragment becomes visible with at least one item in
        // the adapter.
        if (isVisibleToUser && adapter != null && adapter.getItemCount() > 0) {
            trackPresentedBy(getSponsorConfig());
        }
    }
}
