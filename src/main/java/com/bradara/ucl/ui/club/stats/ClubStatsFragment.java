/*
 * Loads one club's statistics for the tournament and qualifying phases through RestClientProvider.
 * It turns the list for the currently selected phase into cards for ClubStatsAdapter. It fills the
 * load and display hooks of BaseStatsFragment and takes the club from the teamTeaser argument. The
 * adapter is created once per fragment instance and reattached whenever the view is recreated, and
 * the first load starts only at that creation.
 */
package com.bradara.ucl.ui.club.stats;

import android.os.Bundle;
import android.view.View;

import com.hannesdorfmann.fragmentargs.annotation.Arg;
import com.hannesdorfmann.fragmentargs.annotation.FragmentWithArgs;
import com.hannesdorfmann.fragmentargs.bundler.ParcelerArgsBundler;
import com.bradara.ucl.helper.RequestHelper;
import com.bradara.ucl.rest.RestClientProvider;
import com.bradara.ucl.rest.model.CompetitionPhase;
import com.bradara.ucl.rest.model.Statistic;
import com.bradara.ucl.rest.model.TeamStatistic;
import com.bradara.ucl.rest.model.TeamStatistics;
import com.bradara.android.core.rest.model.team.TeamTeaser;
import com.bradara.ucl.ui.base.BaseStatsFragment;

import java.util.ArrayList;
import java.util.List;

@FragmentWithArgs
public class ClubStatsFragment extends BaseStatsFragment<TeamStatistics, TeamStatistic> {

    /**
     * Required argument, restored from the arguments bundle with the Parceler bundler; every
     * request and the adapter depend on it.
     */
    @Arg(bundler = ParcelerArgsBundler.class)
    TeamTeaser teamTeaser;

    /**
     * A fragment field rather than a view field, so it outlives view recreation and keeps its
     * items.
     */
    private ClubStatsAdapter adapter;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Pull-to-refresh is switched off for this screen.
        swipeRefreshLayout.setEnabled(false);

        // True only on the first onViewCreated of this instance. On a later view recreation the
        // existing adapter and its cards are reattached without issuing a new request.
        if (adapter == null) {
            // The fragment itself is passed as the phase change listener for the win/lose/draw
            // card.
            adapter = new ClubStatsAdapter(teamTeaser, this);
            loadInitialData();
        }
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void loadTournamentStats(RequestHelper.CacheControl cacheControl) {
       // Tournament request for this club; the tournament callback is given cacheControl, while
       // the qualifying callback below is not.
       RestClientProvider.with(parentActivity).loadSingleTeamStatistics(cacheControl, teamTeaser.getId(),
                "1", null, CompetitionPhase.TOURNAMENT, "current", null, getTournamentCallback(cacheControl));
    }

    @Override
    protected void loadQualifyingStats(RequestHelper.CacheControl cacheControl) {
        RestClientProvider.with(parentActivity).loadSingleTeamStatistics(cacheControl, teamTeaser.getId(),
                "1", null, CompetitionPhase.QUALIFYING, "current", null, getQualifyingCallback());
    }

    @Override
    protected void displayStats() {
        super.displayStats();

        // Any selected phase other than TOURNAMENT shows the qualifying list.
        List<ClubStatsListItem> itemList = (selectedPhase == CompetitionPhase.TOURNAMENT) ?
                buildItemList(tournamentStats) : buildItemList(qualifyingStats);

        // Phase and availability go along with the items because the adapter hands them to the
        // win/lose/draw and top scorers cards.
        adapter.setData(statsAvailability, selectedPhase, itemList);
    }

    @Override
    protected String getTeamId() {
        return teamTeaser.getId();
    }

    @Override
    protected boolean statsAvailable(List<TeamStatistic> stats) {
        // A null or empty list counts as no statistics for that phase.
        return stats != null && !stats.isEmpty();
    }

    /**
     * The form guide and win/lose/draw cards are always the first two. Every other card appears
     * only when matches won, drawn and lost all exist. For example, stats holding only
     * GOALS_SCORED give two cards, with an empty win/lose/draw item. Later cards follow the order
     * of this method, not the enum order: goals, top scorers, attempts, passes, possession,
     * corners, crosses, disciplinary.
     */
    private List<ClubStatsListItem> buildItemList(List<TeamStatistic> stats) {
        List<ClubStatsListItem> items = new ArrayList<>();
        items.add(ClubStatsListItem.create(ClubStatsListItem.Type.FORM_GUIDE));

        ClubStatsListItem item = ClubStatsListItem.create(ClubStatsListItem.Type.WIN_LOOSE_DRAW);
        items.add(item);

        // All three of matches won/lost/drawn are needed for a valid data set
        if (Statistic.contains(stats, Statistic.Type.MATCHES_WON) &&
            Statistic.contains(stats, Statistic.Type.MATCHES_DRAWN) &&
            Statistic.contains(stats, Statistic.Type.MATCHES_LOST)) {
            // Added in the fixed order won, drawn, lost.
            item.add(Statistic.filterByType(stats, Statistic.Type.MATCHES_WON));
            item.add(Statistic.filterByType(stats, Statistic.Type.MATCHES_DRAWN));
            item.add(Statistic.filterByType(stats, Statistic.Type.MATCHES_LOST));

            if (Statistic.contains(stats, Statistic.Type.GOALS_SCORED)) {
                item = ClubStatsListItem.create(ClubStatsListItem.Type.GOALS);
                // Kept in a local so the same statistic also decides whether the top scorers card
                // appears.
                TeamStatistic goalStats = Statistic.filterByType(stats, Statistic.Type.GOALS_SCORED);
                item.add(goalStats);

                if (Statistic.contains(stats, Statistic.Type.GOALS_CONCEDED)) {
                    item.add(Statistic.filterByType(stats, Statistic.Type.GOALS_CONCEDED));
                }

                if (Statistic.contains(stats, Statistic.Type.OWN_GOALS)) {
                    item.add(Statistic.filterByType(stats, Statistic.Type.OWN_GOALS));
                }

                items.add(item);

                // Top scorers goes directly after the goals card and only for a positive goal
                // count; a value of 0 leaves it out.
                if (goalStats != null && goalStats.getValue() > 0) {
                    items.add(ClubStatsListItem.create(ClubStatsListItem.Type.TOP_SCORERS));
                }
            }

            // Each card below needs only its leading statistic. Optional ones are appended in a
            // fixed order, so their positions shift when some are absent. For example, ATTEMPTS
            // plus SHOTS_BLOCKED gives the list [ATTEMPTS, SHOTS_BLOCKED].
            if (Statistic.contains(stats, Statistic.Type.ATTEMPTS)) {
                item = ClubStatsListItem.create(ClubStatsListItem.Type.ATTEMPTS);
                item.add(Statistic.filterByType(stats, Statistic.Type.ATTEMPTS));

                if (Statistic.contains(stats, Statistic.Type.ATTEMPTS_ON)) {
                    item.add(Statistic.filterByType(stats, Statistic.Type.ATTEMPTS_ON));
                }

                if (Statistic.contains(stats, Statistic.Type.ATTEMPTS_OFF)) {
                    item.add(Statistic.filterByType(stats, Statistic.Type.ATTEMPTS_OFF));
                }

                if (Statistic.contains(stats, Statistic.Type.SHOTS_BLOCKED)) {
                    item.add(Statistic.filterByType(stats, Statistic.Type.SHOTS_BLOCKED));
                }

                if (Statistic.contains(stats, Statistic.Type.AGAINST_WOODWORK)) {
                    item.add(Statistic.filterByType(stats, Statistic.Type.AGAINST_WOODWORK));
                }

                items.add(item);
            }

            // Passes need both attempted and accuracy. Appending through getStatistics() has the
            // same effect as add() because it returns the item's live list.
            if (Statistic.contains(stats, Statistic.Type.PASSES_ATTEMPTED) &&
                Statistic.contains(stats, Statistic.Type.PASSES_ACCURACY)) {
                item = ClubStatsListItem.create(ClubStatsListItem.Type.PASSES);
                item.getStatistics().add(Statistic.filterByType(stats, Statistic.Type.PASSES_ATTEMPTED));
                item.getStatistics().add(Statistic.filterByType(stats, Statistic.Type.PASSES_ACCURACY));

                if (Statistic.contains(stats, Statistic.Type.PASSES_COMPLETED)) {
                    item.getStatistics().add(Statistic.filterByType(stats, Statistic.Type.PASSES_COMPLETED));
                }

                if (Statistic.contains(stats, Statistic.Type.PASSES_FAILED)) {
                    item.getStatistics().add(Statistic.filterByType(stats, Statistic.Type.PASSES_FAILED));
                }

                items.add(item);
            }

            // Exactly one statistic is added here, which the adapter reads as element 0.
            if (Statistic.contains(stats, Statistic.Type.BALL_POSSESSION_PERC)) {
                item = ClubStatsListItem.create(ClubStatsListItem.Type.POSSESSION);
                item.add(Statistic.filterByType(stats, Statistic.Type.BALL_POSSESSION_PERC));
                items.add(item);
            }

            // Corners first, then corners against if present.
            if (Statistic.contains(stats, Statistic.Type.CORNERS)) {
                item = ClubStatsListItem.create(ClubStatsListItem.Type.CORNERS);
                item.add(Statistic.filterByType(stats, Statistic.Type.CORNERS));

                if (Statistic.contains(stats, Statistic.Type.CORNERS_AGAINST)) {
                    item.add(Statistic.filterByType(stats, Statistic.Type.CORNERS_AGAINST));
                }

                items.add(item);
            }

            // Crosses attempted first, then completed and failed when each is present.
            if (Statistic.contains(stats, Statistic.Type.CROSSES_ATTEMPTED)) {
                item = ClubStatsListItem.create(ClubStatsListItem.Type.CROSSES);
                item.add(Statistic.filterByType(stats, Statistic.Type.CROSSES_ATTEMPTED));

                if (Statistic.contains(stats, Statistic.Type.CROSSES_COMPLETED)) {
                    item.add(Statistic.filterByType(stats, Statistic.Type.CROSSES_COMPLETED));
                }

                if (Statistic.contains(stats, Statistic.Type.CROSSES_FAILED)) {
                    item.add(Statistic.filterByType(stats, Statistic.Type.CROSSES_FAILED));
                }

                items.add(item);
            }

            // Disciplinary data needs yellow cards and red cards for a valid data set
            if (Statistic.contains(stats, Statistic.Type.YELLOW_CARDS) &&
                    Statistic.contains(stats, Statistic.Type.RED_CARDS)) {
                // Yellow then red always lead; fouls committed and suffered follow only when
                // present.
                item = ClubStatsListItem.create(ClubStatsListItem.Type.DISCIPLINARY);
                item.add(Statistic.filterByType(stats, Statistic.Type.YELLOW_CARDS));
                item.add(Statistic.filterByType(stats, Statistic.Type.RED_CARDS));

                if (Statistic.contains(stats, Statistic.Type.FOULS_COMMITTED)) {
                    item.add(Statistic.filterByType(stats, Statistic.Type.FOULS_COMMITTED));
                }

                if (Statistic.contains(stats, Statistic.Type.FOULS_SUFFERED)) {
                    item.add(Statistic.filterByType(stats, Statistic.Type.FOULS_SUFFERED));
                }

                items.add(item);
            }
        }

        return items;
    }
}
