/*
 * Shows the standings of every group of the current competition in a refreshable list, with a
 * round switch when more than one group-phase round exists. Loading runs in two steps: rounds are
 * fetched once and filtered to group rounds, then standings are fetched either for the selected
 * round or, with zero or one group round or after a failed round request, without a round id. The
 * selected round lives in currentSelectedRound, may arrive as an optional argument, and changes
 * through onStandingChanged, which reruns the same load. The fragment also relays pause and resume
 * to the adapter and toggles the activity between portrait and sensor orientation.
 */
package com.bradara.android.core.ui.standings;

import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hannesdorfmann.fragmentargs.annotation.Arg;
import com.hannesdorfmann.fragmentargs.annotation.FragmentWithArgs;
import com.hannesdorfmann.fragmentargs.bundler.ParcelerArgsBundler;
import com.bradara.android.core.R;
import com.bradara.android.core.base.UefaCoreConfiguration;
import com.bradara.android.core.component.data.RoundModeModel;
import com.bradara.android.core.helper.Competition;
import com.bradara.android.core.helper.RequestHelper;
import com.bradara.android.core.helper.tracking.TrackingScreen;
import com.bradara.android.core.helper.tracking.global.GlobalTrackerHelper;
import com.bradara.android.core.rest.model.GroupStandings;
import com.bradara.android.core.rest.model.Round;
import com.bradara.android.core.rest.repository.RepositoryCallback;
import com.bradara.android.core.rest.repository.RepositoryError;
import com.bradara.android.core.rest.repository.RoundRepository;
import com.bradara.android.core.rest.repository.StandingsRepository;
import com.bradara.android.core.ui.base.BaseRefreshableListFragment;
import com.bradara.android.core.ui.standings.standingswitch.StandingSwitchSpinnerAdapter;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

@FragmentWithArgs
public class AllStandingsFragment extends BaseRefreshableListFragment implements StandingSwitchSpinnerAdapter.StandingChangeListener {

    public Competition competition;
    public AllStandingsAdapter adapter;
    /**
     * Cache of group-phase rounds; while it is non-empty, later loads skip the rounds request.
     */
    public final List<Round> groupPhaseRoundList = new ArrayList<>();

    /**
     * Injected in onCreate when passed as an argument; otherwise null until
     * handleMultipleStandings preselects a round.
     */
    @Nullable
    @Arg(bundler = ParcelerArgsBundler.class, required = false)
    public Round currentSelectedRound;

    @Override
    public void loadData(RequestHelper.CacheControl cacheControl) {
        loadAllStandings(cacheControl);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        // Reattaching the same adapter makes the RecyclerView drop and recreate its view holders,
        // so card layouts are rebuilt for the new configuration.
        if (recyclerView != null && adapter != null) {
            recyclerView.setAdapter(adapter);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must run before anything reads currentSelectedRound.
        AllStandingsFragmentBuilder.injectArguments(this);

        // Both repositories use this competition's id, so loading depends on onCreate having run.
        competition = UefaCoreConfiguration.get().getCurrentCompetition();

        setHasOptionsMenu(true);
    }

    /**
     * Loads all available Rounds
     * then handles the loading in {@link #handleMultipleStandings(RequestHelper.CacheControl, List)}
     *
     * @param cacheControl Cache
     */
    private void loadAllStandings(final RequestHelper.CacheControl cacheControl) {
        // Rounds are requested while the cache is empty, which includes the first load and any
        // load after a failed or group-less round response.
        if (groupPhaseRoundList.isEmpty()) {
            RoundRepository.loadRounds(cacheControl, getContext(), competition.getCompetitionId(), new RepositoryCallback<List<Round>>() {

                @Override
                public void success(List<Round> roundList) {
                    // Rebuilt from scratch on each successful response.
                    groupPhaseRoundList.clear();
                    // Collects group-mode rounds in order up to the first active round and stops
                    // there. Example: GROUP, GROUP (active), GROUP yields the first two; if the
                    // active round is not a group round it is not added but still ends the loop.
                    for (final Round roundTeaser : roundList) {
                        if (RoundModeModel.GROUP.equals(roundTeaser.getMode())) {
                            groupPhaseRoundList.add(roundTeaser);
                        }

                        if (roundTeaser.isActive()) {
                            break;
                        }
                    }
                    handleMultipleStandings(cacheControl, groupPhaseRoundList);
                }

                @Override
                public void failure(RepositoryError repositoryError) {
                    // A failed round request falls back to standings without a round id, so no
                    // switch is shown.
                    loadStandings(cacheControl);
                }
            });
        } else {
            handleMultipleStandings(cacheControl, groupPhaseRoundList);
        }
    }

    /**
     * Handles multiple Rounds. If there is only one, there is no Round-Switcher. As soon as there are multiple Rounds,
     * only the standings of the selected Round are loaded.
     *
     * @param cacheControl    to decide the caching
     * @param groupRoundsList List of Group-Rounds for the internal Round-Switch
     */
    private void handleMultipleStandings(@NonNull final RequestHelper.CacheControl cacheControl, @Nullable final List<Round> groupRoundsList) {

        // The switch is offered only for two or more group rounds; with zero or one, standings
        // load without a round id.
        if (groupRoundsList != null && groupRoundsList.size() > 1) {

            if (currentSelectedRound == null) {
                // Defaults to the last collected round, which by the loop in loadAllStandings is
                // the last group round up to the active one.
                currentSelectedRound = groupRoundsList.get(groupRoundsList.size() - 1); // preselect last group-round
            }

            // Unless a pull-to-refresh already shows its own indicator, the loading spinner
            // appears and old cards are cleared while the new round loads.
            if (swipeRefreshLayout != null && !swipeRefreshLayout.isRefreshing()) {
                loadingSpinner.setVisibility(View.VISIBLE);
                adapter.setGroupStandingsList(new ArrayList<>());
            }

            // Re-initialised on every load so the switch row reflects the round being loaded.
            adapter.initStandingSwitch(groupRoundsList, currentSelectedRound, this);
            loadStandings(cacheControl, currentSelectedRound.getId());
        } else {
            loadStandings(cacheControl);
        }
    }

    /**
     * Gets called as soon as the standing changes. Reloads the data for the newly selected Round.
     *
     * @param newRound Clicked GroupRound
     */
    @Override
    public void onStandingChanged(final Round newRound) {
        // Reference comparison: picking the same Round instance again does nothing; a different
        // instance triggers a reload with the default cache policy.
        if (currentSelectedRound != newRound) {
            currentSelectedRound = newRound;
            loadData(RequestHelper.CacheControl.DEFAULT);
        }
    }

    private void loadStandings(final @NonNull RequestHelper.CacheControl cacheControl) {
        loadStandings(cacheControl, null);
    }

    private void loadStandings(final @NonNull RequestHelper.CacheControl cacheControl, @Nullable String roundId) {
        // A null roundId requests standings without naming a round.
        StandingsRepository.loadAllStandings(cacheControl, getContext(), competition.getCompetitionId(), roundId, new RepositoryCallback<List<GroupStandings>>() {

            @Override
            public void success(List<GroupStandings> result) {

                // Results arriving after the fragment is no longer added are dropped, leaving
                // adapter and loading state untouched.
                if (!isAdded()) {
                    return;
                }

                adapter.setGroupStandingsList(result);
                onLoadingCompleted();
            }

            @Override
            public void failure(RepositoryError repositoryError) {

                if (!isAdded()) {
                    return;
                }

                Timber.e(repositoryError.getError(), "Loading all standings failed");
                onLoadingFailed();
            }
        });
    }

    private void setScreenOrientation(final int requestedOrientation) {
        if (getActivity() != null) {
            getActivity().setRequestedOrientation(requestedOrientation);
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.menu_all_standings, menu);
    }

    @Override
    public void onPause() {
        super.onPause();
        if (adapter != null && recyclerView != null) {
            adapter.onPause(recyclerView);
        }

        // Portrait is forced while paused; onResume re-enables sensor-based rotation.
        setScreenOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    @Override
    public void onResume() {
        super.onResume();
        setTitle(getString(R.string.core_lib_all_standings_title));
        GlobalTrackerHelper.trackScreen(getActivity(), TrackingScreen.STANDINGS, UefaCoreConfiguration.get().getCurrentCompetition());
        if (adapter != null && recyclerView != null) {
            adapter.onResume(recyclerView);
        }
        setScreenOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        view.setBackgroundResource(R.drawable.bg_standings_id);

        // The adapter survives view recreation, so the initial load runs only the first time a
        // view is created for this fragment instance.
        if (adapter == null) {
            adapter = new AllStandingsAdapter();
            loadInitialData();
        }

        recyclerView.setAdapter(adapter);
    }
}
