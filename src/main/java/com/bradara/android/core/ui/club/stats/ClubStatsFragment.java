/*
 * Shows a team's statistics for the tournament and qualifying phases in a RecyclerView. The base
 * stats fragment loads both phases through loadTournamentStats and loadQualifyingStats; when
 * loading finishes, statsLoadingFinished first fetches the team form guide, then builds one row
 * list per phase and hands control back to the base class, and displayStats pushes the list for
 * the selected phase into the adapter. Both row lists and the form guide are cached on the
 * fragment and the adapter is created once, so a recreated view reuses them instead of loading
 * again.
 */
package com.bradara.android.core.ui.club.stats;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hannesdorfmann.fragmentargs.annotation.Arg;
import com.hannesdorfmann.fragmentargs.annotation.FragmentWithArgs;
import com.bradara.android.core.component.data.CompetitionPhaseModel;
import com.bradara.android.core.component.ui.RecyclerViewSpacingItemDecoration;
import com.bradara.android.core.component.ui.formguide.TeamFormGuideViewModel;
import com.bradara.android.core.helper.RequestHelper;
import com.bradara.android.core.rest.model.Statistic;
import com.bradara.android.core.rest.model.TeamStatistic;
import com.bradara.android.core.rest.model.TeamStatistics;
import com.bradara.android.core.rest.repository.TeamRepository;
import com.bradara.android.core.rest.service.DataCardService;
import com.bradara.android.core.ui.base.BaseStatsFragment;
import com.bradara.android.core.ui.component.controls.dropdown.phase.PhaseDropdownAdapter;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

@FragmentWithArgs
public class ClubStatsFragment extends BaseStatsFragment<TeamStatistics, TeamStatistic> implements PhaseDropdownAdapter.PhaseChangeListener {

    /**
     * Filled from the arguments bundle by injectArguments in onCreate; read by both loaders and
     * passed to the adapter.
     */
    @Arg
    public String teamId;

    public ClubStatsAdapter adapter;

    /**
     * Set only when the form guide loads without error; while it is null buildItemList leaves out
     * the FORM_GUIDE row.
     */
    @Nullable
    public TeamFormGuideViewModel formGuideViewModel;

    /**
     * Per-phase row lists, built once in buildItems and reused each time the selected phase
     * switches.
     */
    @Nullable
    public List<ClubStatsListItem> tournamentItems;
    @Nullable
    public List<ClubStatsListItem> qualifyingItems;

    @Override
    public void onCreate(final @Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run after super.onCreate and before onViewCreated, which hands teamId to the
        // adapter.
        ClubStatsFragmentBuilder.injectArguments(this);
    }

    @Override
    public void onViewCreated(@NonNull final View view, @Nullable final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The spacing decoration needs a Context, so it is skipped when none is available.
        if (getContext() != null) {
            final RecyclerViewSpacingItemDecoration dec = new RecyclerViewSpacingItemDecoration(getContext());
            recyclerView.addItemDecoration(dec);
        }
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setEnabled(false);
        }
        // Only the first view creation builds the adapter and starts loading; later view creations
        // keep the adapter and its rows, so no second load starts.
        if (adapter == null) {
            adapter = new ClubStatsAdapter(competition, teamId, this);
            this.loadInitialData();
        }
        recyclerView.setAdapter(adapter);
    }

    /**
     * Builds the rows for one phase in a fixed order: form guide, win/draw/loss, goals, top
     * scorers, attempts, passes, possession, corners, crosses, disciplinary. Each block appears
     * only when its key statistic is present, and optional statistics follow the key ones in a
     * fixed order, so holders can rely on the first entries. If won, drawn and lost are not all
     * present the result is empty, which in turn keeps the phase selector out in buildItems.
     */
    private List<ClubStatsListItem> buildItemList(@Nullable final List<TeamStatistic> stats) {
        final ArrayList<ClubStatsListItem> items = new ArrayList<>();

        if (Statistic.contains(stats, Statistic.Type.MATCHES_WON) && Statistic.contains(stats, Statistic.Type.MATCHES_DRAWN) && Statistic.contains(stats, Statistic.Type.MATCHES_LOST)) {
            if (formGuideViewModel != null) {
                items.add(ClubStatsFormGuide.create(formGuideViewModel));
            }
            // Always exactly three entries, in the order won, drawn, lost.
            final ClubStatsListItem winLooseDraw = ClubStatsListItem.create(ClubStatsListItem.Type.WIN_LOOSE_DRAW);
            winLooseDraw.add(Statistic.filterByType(stats, Statistic.Type.MATCHES_WON));
            winLooseDraw.add(Statistic.filterByType(stats, Statistic.Type.MATCHES_DRAWN));
            winLooseDraw.add(Statistic.filterByType(stats, Statistic.Type.MATCHES_LOST));
            items.add(winLooseDraw);


            if (Statistic.contains(stats, Statistic.Type.GOALS_SCORED)) {
                final ClubStatsListItem goals = ClubStatsListItem.create(ClubStatsListItem.Type.GOALS);
                final TeamStatistic keyStat = Statistic.filterByType(stats, Statistic.Type.GOALS_SCORED);
                goals.add(keyStat);

                if (Statistic.contains(stats, Statistic.Type.GOALS_CONCEDED)) {
                    goals.add(Statistic.filterByType(stats, Statistic.Type.GOALS_CONCEDED));
                }
                if (Statistic.contains(stats, Statistic.Type.OWN_GOALS)) {
                    goals.add(Statistic.filterByType(stats, Statistic.Type.OWN_GOALS));
                }
                items.add(goals);

                // Top scorers row only when goals scored is above zero: a value of 0 or a null
                // statistic adds no row, while a value of 3 adds one right after GOALS.
                if (keyStat != null && keyStat.getValue() > 0) {
                    items.add(ClubStatsListItem.create(ClubStatsListItem.Type.TOP_SCORERS));
                }
            }

            if (Statistic.contains(stats, Statistic.Type.ATTEMPTS)) {
                final ClubStatsListItem attempts = ClubStatsListItem.create(ClubStatsListItem.Type.ATTEMPTS);
                attempts.add(Statistic.filterByType(stats, Statistic.Type.ATTEMPTS));

                if (Statistic.contains(stats, Statistic.Type.ATTEMPTS_ON)) {
                    final TeamStatistic attemptsOn = Statistic.filterByType(stats, Statistic.Type.ATTEMPTS_ON);
                    attempts.add(attemptsOn);
                }

                if (Statistic.contains(stats, Statistic.Type.ATTEMPTS_OFF)) {
                    final TeamStatistic attemptsOff = Statistic.filterByType(stats, Statistic.Type.ATTEMPTS_OFF);
                    attempts.add(attemptsOff);
                }

                if (Statistic.contains(stats, Statistic.Type.SHOTS_BLOCKED)) {
                    final TeamStatistic shotsBlocked = Statistic.filterByType(stats, Statistic.Type.SHOTS_BLOCKED);
                    attempts.add(shotsBlocked);
                }

                if (Statistic.contains(stats, Statistic.Type.AGAINST_WOODWORK)) {
                    final TeamStatistic againstWoodwork = Statistic.filterByType(stats, Statistic.Type.AGAINST_WOODWORK);
                    attempts.add(againstWoodwork);
                }

                items.add(attempts);
            }

            // Passes need both attempted and accuracy, or the whole block is dropped; entries are
            // added through getStatistics(), which returns the live list, so this matches calling
            // add.
            if (Statistic.contains(stats, Statistic.Type.PASSES_ATTEMPTED) && Statistic.contains(stats, Statistic.Type.PASSES_ACCURACY)) {
                final ClubStatsListItem passes = ClubStatsListItem.create(ClubStatsListItem.Type.PASSES);
                passes.getStatistics().add(Statistic.filterByType(stats, Statistic.Type.PASSES_ATTEMPTED));
                passes.getStatistics().add(Statistic.filterByType(stats, Statistic.Type.PASSES_ACCURACY));

                if (Statistic.contains(stats, Statistic.Type.PASSES_COMPLETED)) {
                    passes.getStatistics().add(Statistic.filterByType(stats, Statistic.Type.PASSES_COMPLETED));
                }
                if (Statistic.contains(stats, Statistic.Type.PASSES_FAILED)) {
                    passes.getStatistics().add(Statistic.filterByType(stats, Statistic.Type.PASSES_FAILED));
                }
                items.add(passes);
            }

            // Exactly one entry, which the adapter reads as the first statistic of the row.
            if (Statistic.contains(stats, Statistic.Type.BALL_POSSESSION_PERC)) {
                final ClubStatsListItem possession = ClubStatsListItem.create(ClubStatsListItem.Type.POSSESSION);
                possession.add(Statistic.filterByType(stats, Statistic.Type.BALL_POSSESSION_PERC));
                items.add(possession);
            }

            if (Statistic.contains(stats, Statistic.Type.CORNERS)) {
                final ClubStatsListItem corners = ClubStatsListItem.create(ClubStatsListItem.Type.CORNERS);
                corners.add(Statistic.filterByType(stats, Statistic.Type.CORNERS));
                if (Statistic.contains(stats, Statistic.Type.CORNERS_AGAINST)) {
                    final TeamStatistic cornersAgainst = Statistic.filterByType(stats, Statistic.Type.CORNERS_AGAINST);
                    corners.add(cornersAgainst);
                }
                items.add(corners);
            }

            if (Statistic.contains(stats, Statistic.Type.CROSSES_ATTEMPTED)) {
                final ClubStatsListItem crosses = ClubStatsListItem.create(ClubStatsListItem.Type.CROSSES);
                crosses.add(Statistic.filterByType(stats, Statistic.Type.CROSSES_ATTEMPTED));

                if (Statistic.contains(stats, Statistic.Type.CROSSES_COMPLETED)) {
                    final TeamStatistic crossesCompleted = Statistic.filterByType(stats, Statistic.Type.CROSSES_COMPLETED);
                    crosses.add(crossesCompleted);
                }

                if (Statistic.contains(stats, Statistic.Type.CROSSES_FAILED)) {
                    final TeamStatistic crossesFailed = Statistic.filterByType(stats, Statistic.Type.CROSSES_FAILED);
                    crosses.add(crossesFailed);
                }

                items.add(crosses);
            }

            // Both card counts are required; fouls committed and suffered are optional extras
            // after them.
            if (Statistic.contains(stats, Statistic.Type.YELLOW_CARDS) && Statistic.contains(stats, Statistic.Type.RED_CARDS)) {
                final ClubStatsListItem disciplinary = ClubStatsListItem.create(ClubStatsListItem.Type.DISCIPLINARY);
                disciplinary.add(Statistic.filterByType(stats, Statistic.Type.YELLOW_CARDS));
                disciplinary.add(Statistic.filterByType(stats, Statistic.Type.RED_CARDS));

                if (Statistic.contains(stats, Statistic.Type.FOULS_COMMITTED)) {
                    final TeamStatistic foulsCommitted = Statistic.filterByType(stats, Statistic.Type.FOULS_COMMITTED);
                    disciplinary.add(foulsCommitted);
                }

                if (Statistic.contains(stats, Statistic.Type.FOULS_SUFFERED)) {
                    final TeamStatistic foulsSuffered = Statistic.filterByType(stats, Statistic.Type.FOULS_SUFFERED);
                    disciplinary.add(foulsSuffered);
                }
                items.add(disciplinary);
            }
        }

        return items;
    }

    /**
     * Each list is built only while null, so later calls keep the cached lists.
     */
    private void buildItems() {
        if (tournamentItems == null) {
            tournamentItems = buildItemList(tournamentStats);
        }

        if (qualifyingItems == null) {
            qualifyingItems = buildItemList(qualifyingStats);
        }


        // When both phases have rows, a phase selector goes in at index 1 of each: after the form
        // guide if present, otherwise after the win/draw/loss row. If either phase is empty
        // neither list gets a selector, as there is nothing to switch to.
        if (!tournamentItems.isEmpty() && !qualifyingItems.isEmpty()) {
            tournamentItems.add(1, ClubStatsListItem.create(ClubStatsListItem.Type.PHASE_SELECTOR));
            qualifyingItems.add(1, ClubStatsListItem.create(ClubStatsListItem.Type.PHASE_SELECTOR));
        }
    }

    @Override
    public void statsLoadingFinished() {
        if (getContext() != null) {
            final Disposable disposable = DataCardService
                    .loadTeamFormGuide(getContext(), teamId)
                    .subscribe((viewModel, t) -> {
                        // The callback receives either a view model or an error; only a non-null
                        // model with no error is kept.
                        if (viewModel != null && t == null) {
                            formGuideViewModel = viewModel;
                        }

                        buildItems();
                        super.statsLoadingFinished();
                    });

            // Kept in compositeDisposable together with the fragment's other subscriptions.
            compositeDisposable.add(disposable);
        } else {
            // Without a Context the form guide cannot be requested, so the rows are built at once
            // without it.
            buildItems();
            super.statsLoadingFinished();
        }
    }


    @Override
    public void displayStats() {
        // Base work runs first, then the list for selectedPhase goes to the adapter; any phase
        // other than TOURNAMENT shows the qualifying list. Both lists must exist by now, so this
        // relies on buildItems having run.
        super.displayStats();

        if (selectedPhase == CompetitionPhaseModel.TOURNAMENT) {
            adapter.setData(selectedPhase, tournamentItems);
        } else {
            adapter.setData(selectedPhase, qualifyingItems);
        }
    }

    @Override
    public String getTeamId() {
        return teamId;
    }

    @Override
    public boolean statsAvailable(@Nullable final List<TeamStatistic> statistics) {
        // A phase counts as available only with at least one statistic; null and empty lists both
        // count as missing.
        return statistics != null && !statistics.isEmpty();
    }

    @Override
    public void loadQualifyingStats(final RequestHelper.CacheControl cacheControl) {
        // Qualifying request for this competition and team; unlike the tournament request, its
        // callback is built without the cache control.
        TeamRepository.loadSingleTeamStatistics(cacheControl, getActivity(), competition.getCompetitionId(), teamId, CompetitionPhaseModel.QUALIFYING, getQualifyingCallback());
    }

    @Override
    public void loadTournamentStats(final RequestHelper.CacheControl cacheControl) {
        // Tournament request for the same competition and team, passing the cache control on to
        // its callback as well.
        TeamRepository.loadSingleTeamStatistics(cacheControl, getActivity(), competition.getCompetitionId(), teamId, CompetitionPhaseModel.TOURNAMENT, getTournamentCallback(cacheControl));
    }
}
