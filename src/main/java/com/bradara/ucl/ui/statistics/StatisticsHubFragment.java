/*
 * Shows top player and team statistics for one competition phase, chosen in a toolbar spinner.
 * loadData starts a strict chain of four requests: tournament players, qualifying players,
 * tournament teams, then qualifying teams. Each request is started from the previous one's
 * callback and stores null on failure. When the chain ends, the spinner is faded in and either the
 * current phase is redrawn or the active round's phase is selected, which reaches
 * displayStatistics through the spinner listener. displayStatistics hands the cached lists for
 * that phase to StatisticsHubAdapter and reports either success or an empty state.
 */
package com.bradara.ucl.ui.statistics;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Spinner;

import com.bradara.ucl.R;
import com.bradara.ucl.helper.RequestHelper;
import com.bradara.ucl.helper.TealiumHelper;
import com.bradara.ucl.rest.RestClientProvider;
import com.bradara.ucl.rest.helper.RoundsProvider;
import com.bradara.ucl.rest.model.CompetitionPhase;
import com.bradara.ucl.rest.model.PlayerStatistics;
import com.bradara.ucl.rest.model.Round;
import com.bradara.ucl.rest.model.Statistic;
import com.bradara.ucl.rest.model.TeamStatistics;
import com.bradara.android.core.util.Animator;
import com.bradara.ucl.ui.base.BaseRefreshableListFragment;

import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Statistics hub containing the top players and teams for the selected phase.
 */
public class StatisticsHubFragment extends BaseRefreshableListFragment {

    private StatisticsHubAdapter adapter;
    private StatisticsHubPhaseSpinnerAdapter spinnerAdapter;
    /**
     * Phase currently shown; it stays null until the first selection reaches the spinner listener.
     */
    private CompetitionPhase currentPhase;

    Spinner spinner;

    /**
     * Results of the four requests, one per phase and kind; null if the request failed or has not
     * returned yet.
     */
    private List<PlayerStatistics> playerStatsTournament;
    private List<TeamStatistics> teamStatsTournament;
    private List<PlayerStatistics> playerStatsQualifying;
    private List<TeamStatistics> teamStatsQualifying;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_statistics_hub, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The adapters survive view re-creation, so a recreated view reuses them and only the
        // first onViewCreated triggers loadInitialData.
        if (spinnerAdapter == null) {
            spinnerAdapter = new StatisticsHubPhaseSpinnerAdapter(parentActivity);
        }
        spinner.setAdapter(spinnerAdapter);
        spinner.setOnItemSelectedListener(spinnerListener);

        if (adapter == null) {
            adapter = new StatisticsHubAdapter();
            loadInitialData();
        }
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onPause() {
        super.onPause();

        // The adapter forwards pause, resume and destroy to its banner view, if one was created.
        if (adapter != null) adapter.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        TealiumHelper.trackScreenTitle(getString(R.string.tracking_screen_statistics));

        // Once a phase has been chosen, the spinner is made visible for this view.
        if (currentPhase != null) {
            spinner.setVisibility(View.VISIBLE);
        }

        if (adapter != null) adapter.onResume();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        if (adapter != null) adapter.onDestroyView();
    }

    private final AdapterView.OnItemSelectedListener spinnerListener = new AdapterView.OnItemSelectedListener() {
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            CompetitionPhase phase = spinnerAdapter.getItem(position);

            // Selections are ignored while isLoading is true, and reselecting the phase already
            // shown does nothing.
            if (!isLoading && phase != currentPhase) {
                currentPhase = phase;
                displayStatistics(currentPhase);
            }
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {
            // Not interested
        }
    };

    private void displayStatistics(CompetitionPhase phase) {
        List<PlayerStatistics> playerList;
        List<TeamStatistics> teamList;

        // Any phase other than TOURNAMENT reads the qualifying lists.
        if (phase == CompetitionPhase.TOURNAMENT) {
            playerList = playerStatsTournament;
            teamList = teamStatsTournament;
        } else {
            playerList = playerStatsQualifying;
            teamList = teamStatsQualifying;
        }

        // The adapter is updated even when both lists are empty, so cards from the previous phase
        // disappear.
        adapter.setContent(playerList, teamList, phase);
        // Null and empty count the same: with nothing for either kind, the not-yet-available label
        // is set before the failed state is shown.
        if ((playerList == null || playerList.isEmpty())
                && (teamList == null || teamList.isEmpty())) {
            setNoConnectionLabelStringRes(R.string.stats_not_yet_available);
            onLoadingFailed();
        } else {
            onLoadingCompleted();
        }
    }

    @Override
    protected void loadData(final RequestHelper.CacheControl cacheControl) {
        // Only the first request is started here; each callback launches the next one.
        loadTopPlayerStats(cacheControl, CompetitionPhase.TOURNAMENT);
    }

    private void loadTopPlayerStats(final RequestHelper.CacheControl cacheControl,
                                    final CompetitionPhase phase) {
        final String types = RequestHelper.buildCommaSeparatedString(
                Statistic.Type.getHubPlayerTypes(phase));
        RestClientProvider.with(parentActivity).loadTopPlayers(cacheControl, "1", phase, "current",
                types, new Callback<List<PlayerStatistics>>() {
                    @Override
                    public void success(List<PlayerStatistics> playerStatistics, Response response) {
                        // A result arriving after the fragment is detached is dropped, which also
                        // stops the rest of the chain.
                        if (isAdded()) {
                            onTopPlayerStatsLoadingFinished(cacheControl, phase, playerStatistics);
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        if (isAdded()) {
                            // A failed request is recorded as null and the chain continues, so one
                            // failure does not block the other three lists.
                            onTopPlayerStatsLoadingFinished(cacheControl, phase, null);
                        }
                    }
                });
    }

    private void onTopPlayerStatsLoadingFinished(RequestHelper.CacheControl cacheControl,
                                                 CompetitionPhase phase,
                                                 List<PlayerStatistics> playerStatistics) {
        // Tournament players are followed by qualifying players; after the qualifying result, the
        // team requests begin with the same cacheControl.
        if (phase == CompetitionPhase.TOURNAMENT) {
            playerStatsTournament = playerStatistics;
            loadTopPlayerStats(cacheControl, CompetitionPhase.QUALIFYING);
        } else {
            playerStatsQualifying = playerStatistics;
            startTopTeamStatisticsLoading(cacheControl);
        }
    }

    private void startTopTeamStatisticsLoading(RequestHelper.CacheControl cacheControl) {
        loadTopTeamStats(cacheControl, CompetitionPhase.TOURNAMENT);
    }

    private void loadTopTeamStats(final RequestHelper.CacheControl cacheControl,
                                  final CompetitionPhase phase) {
        final String types = RequestHelper.buildCommaSeparatedString(
                Statistic.Type.getHubTeamTypes(phase));
        RestClientProvider.with(parentActivity).loadTopTeams(cacheControl, "1", phase, "current",
                types, new Callback<List<TeamStatistics>>() {
                    @Override
                    public void success(List<TeamStatistics> teamStatistics, Response response) {
                        if (isAdded()) {
                            onTopTeamStatsLoadingFinished(cacheControl, phase, teamStatistics);
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        if (isAdded()) {
                            onTopTeamStatsLoadingFinished(cacheControl, phase, null);
                        }
                    }
                });
    }

    private void onTopTeamStatsLoadingFinished(RequestHelper.CacheControl cacheControl,
                                               CompetitionPhase phase,
                                               List<TeamStatistics> teamStatistics) {
        // Tournament teams lead to qualifying teams, and the qualifying result ends the chain.
        if (phase == CompetitionPhase.TOURNAMENT) {
            teamStatsTournament = teamStatistics;
            loadTopTeamStats(cacheControl, CompetitionPhase.QUALIFYING);
        } else {
            teamStatsQualifying = teamStatistics;
            onAllLoadingFinished(cacheControl);
        }
    }

    private void onAllLoadingFinished(RequestHelper.CacheControl cacheControl) {
        Animator.fadeInView(spinner);
        // On a NO_CACHE reload with a phase already chosen, that phase is redrawn directly instead
        // of being reselected from the rounds.
        if (cacheControl == RequestHelper.CacheControl.NO_CACHE && currentPhase != null) {
            displayStatistics(currentPhase);
        } else {
            RoundsProvider.with(parentActivity).getRounds(new RoundsProvider.Callback() {
                @Override
                public void roundsLoaded(List<Round> rounds) {
                    if (isAdded()) {
                        // Defaults to TOURNAMENT when rounds is null or no active round has a
                        // phase; otherwise the first active round's phase wins.
                        CompetitionPhase phase = CompetitionPhase.TOURNAMENT;
                        if (rounds != null) {
                            for (Round r : rounds) {
                                if (r.isActive() && r.getPhase() != null) {
                                    phase = r.getPhase();
                                    break;
                                }
                            }
                        }

                        // onLoadingCompleted runs before setSelection; the spinner listener skips
                        // any selection made while isLoading is true.
                        onLoadingCompleted();
                        // Selecting the phase's spinner position lets the listener set
                        // currentPhase and call displayStatistics.
                        spinner.setSelection(spinnerAdapter.getPosition(phase));
                    }
                }
            });
        }
    }
}
