/*
 * Shows one player's statistics for the selected competition phase through PlayerStatsAdapter. The
 * fragment fills the base class's hooks. The two load methods request the player's statistics for
 * the tournament or the qualifying phase and hand the response to a callback from the base class.
 * displayStats then picks the list for the selected phase. buildAdapterItemList groups the flat
 * statistic list into cards by type, skips any group whose required entries are missing, and
 * passes the cards to the adapter with the availability and the phase. The fragment itself is
 * given to the adapter as the phase-change listener. The empty view fades in when neither phase
 * has statistics.
 */
package com.bradara.ucl.ui.player.stats;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.hannesdorfmann.fragmentargs.annotation.Arg;
import com.hannesdorfmann.fragmentargs.annotation.FragmentWithArgs;
import com.hannesdorfmann.fragmentargs.bundler.ParcelerArgsBundler;
import com.bradara.ucl.R;
import com.bradara.ucl.helper.RequestHelper;
import com.bradara.ucl.rest.RestClientProvider;
import com.bradara.ucl.rest.model.CompetitionPhase;
import com.bradara.ucl.rest.model.Player;
import com.bradara.ucl.rest.model.PlayerStatistic;
import com.bradara.ucl.rest.model.PlayerStatistics;
import com.bradara.ucl.rest.model.PlayerTeaser;
import com.bradara.ucl.rest.model.Statistic;
import com.bradara.android.core.rest.model.team.TeamTeaser;
import com.bradara.android.core.util.Animator;
import com.bradara.ucl.ui.base.BaseStatsFragment;

import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;

/**
 * Overview fragment which displays the player stats.
 */
@FragmentWithArgs
public class PlayerStatsFragment extends BaseStatsFragment<PlayerStatistics, PlayerStatistic> {

    /**
     * Filled from the fragment arguments by the generated builder's injectArguments, which throws
     * IllegalStateException if either argument is absent.
     */
    @Arg(bundler = ParcelerArgsBundler.class)
    PlayerTeaser playerTeaser;
    @Arg(bundler = ParcelerArgsBundler.class)
    TeamTeaser teamTeaser;

    /**
     * Bound from R.id.empty_view by the generated view binder and set to null again on unbind.
     */
    TextView emptyView;

    /**
     * Created only once per fragment instance. When the view is rebuilt, the same adapter, with
     * its current data, is attached to the new RecyclerView.
     */
    private PlayerStatsAdapter adapter;

    @Override
    public View onCreateView(final LayoutInflater inflater,
                             final ViewGroup container, final Bundle savedInstanceState) {
        return inflater
                .inflate(R.layout.fragment_refreshable_list_with_empty_view_no_toolbar, container, false);
    }

    @SuppressLint("StringFormatInvalid")
    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (adapter == null) {
            adapter = new PlayerStatsAdapter(playerTeaser, teamTeaser, this);
        }
        recyclerView.setAdapter(adapter);
        // The stats_empty string is formatted with the player's display name.
        emptyView.setText(String.format(getString(R.string.stats_empty), playerTeaser.getDisplayName()));
    }

    @Override
    protected void loadTournamentStats(final RequestHelper.CacheControl cacheControl) {
        // Uses the host activity as the context and the player's id. The callback comes from the
        // base class and is built with the same cache control.
        loadTournamentStats(parentActivity, cacheControl, playerTeaser.getId(), getTournamentCallback(cacheControl));
    }

    /**
     * Loads tournament stats for the given player from the server.
     *
     * @param context      the context
     * @param cacheControl the cache control
     * @param playerId     the player id
     * @param callback     the callback
     */
    public static void loadTournamentStats(final Context context,
            final RequestHelper.CacheControl cacheControl,
            final String playerId,
            final Callback<PlayerStatistics> callback) {
        // Requests single-player statistics for the tournament phase. Every argument except the
        // player id, the cache control and the callback is fixed, and the response goes to the
        // callback.
        RestClientProvider.with(context)
                .loadSinglePlayerStatistics(cacheControl,
                        playerId,
                        "1",
                        CompetitionPhase.TOURNAMENT,
                        "current",
                        callback);
    }

    @Override
    protected void loadQualifyingStats(final RequestHelper.CacheControl cacheControl) {
        // Unlike the tournament path, the qualifying callback is obtained without the cache
        // control.
        loadQualifyingStats(parentActivity, cacheControl, playerTeaser.getId(), getQualifyingCallback());
    }

    /**
     * Loads qualifying stats for the given player from the server.
     *
     * @param context      the context
     * @param cacheControl the cache control
     * @param playerId     the player id
     * @param callback     the callback
     */
    public static void loadQualifyingStats(Context context,
            final RequestHelper.CacheControl cacheControl,
            final String playerId,
            final Callback<PlayerStatistics> callback) {
        // Same request as the tournament loader except for the phase.
        RestClientProvider.with(context)
                .loadSinglePlayerStatistics(cacheControl,
                        playerId,
                        "1",
                        CompetitionPhase.QUALIFYING,
                        "current",
                        callback);
    }


    @Override
    protected String getTeamId() {
        // The team id comes from the team teaser argument.
        return teamTeaser.getId();
    }

    @Override
    protected void displayStats() {
        // The base behaviour runs before the card list is rebuilt.
        super.displayStats();

        // Cards are built only when a phase is selected and at least one of the two phases has
        // statistics. The selected phase's own list can still be empty. For example, with
        // QUALIFYING selected, no qualifying stats and some tournament stats, buildAdapterItemList
        // receives the empty list and the adapter shows only the selector, with its has-items flag
        // false.
        if (selectedPhase != null && (statsAvailable(tournamentStats) || statsAvailable(
                qualifyingStats))) {
            switch (selectedPhase) {
                case QUALIFYING:
                    buildAdapterItemList(qualifyingStats, CompetitionPhase.QUALIFYING);
                    break;
                case TOURNAMENT:
                    buildAdapterItemList(tournamentStats, CompetitionPhase.TOURNAMENT);
                    break;
                // For any other phase value no list is built, so the adapter keeps whatever it
                // last received.
                default:
                    break;
            }
        } else {
            Animator.fadeInView(emptyView);
        }
    }

    @Override
    protected boolean statsAvailable(final List<PlayerStatistic> statistics) {
        // Delegates to the static check in PlayerStatistics, so the availability rule lives in one
        // place.
        return PlayerStatistics.statsAvailable(statistics);
    }

    private void buildAdapterItemList(final List<PlayerStatistic> statistics, final CompetitionPhase phase) {
        // The list starts empty. When the statistics are unavailable, it is passed on as is and
        // clears any cards from an earlier phase.
        final List<PlayerStatsListItem> itemList = new ArrayList<>();
        if (statsAvailable(statistics)) {

            // The null check covers an unbound view. Only a visible empty view is faded out, so a
            // hidden one is not animated again.
            if (emptyView != null && emptyView.getVisibility() == View.VISIBLE) {
                Animator.fadeOutView(emptyView);
            }

            // The matches and minutes card is always first and is added without a contains check,
            // unlike every other group.
            final PlayerStatsListItem matchesMinutesListItem =
                    PlayerStatsListItem.create(PlayerStatsListItem.Type.MATCHES_MINUTES);
            final PlayerStatistic matchesPlayed =
                    Statistic.filterByType(statistics, Statistic.Type.MATCHES_PLAYED);
            final PlayerStatistic minutesPlayed =
                    Statistic.filterByType(statistics, Statistic.Type.MINUTES_PLAYED);
            matchesMinutesListItem.add(matchesPlayed);
            matchesMinutesListItem.add(minutesPlayed);
            itemList.add(matchesMinutesListItem);

            // This card is filled only in the outfield branch and is appended last only if it
            // holds at least one entry. For goalkeepers it stays empty and is never shown.
            final PlayerStatsListItem otherStatsListItem = PlayerStatsListItem.create(PlayerStatsListItem.Type.OTHER);

            // Show either goal or saves stats, depending on player position

            if (Player.FieldPosition.GOALKEEPER.equals(playerTeaser.getFieldPosition())) {
                // A goalkeeper gets a saves card only if SAVES is present. Goals conceded is
                // optional and is added second. The keeper's list is therefore matches, saves if
                // present, and disciplinary if present.
                if (Statistic.contains(statistics, Statistic.Type.SAVES)) {
                    final PlayerStatsListItem savesStatsListItem =
                            PlayerStatsListItem.create(PlayerStatsListItem.Type.SAVES);
                    savesStatsListItem.add(
                            Statistic.filterByType(statistics, Statistic.Type.SAVES));
                    if (Statistic.contains(statistics, Statistic.Type.GOALS_CONCEDED)) {
                        savesStatsListItem.add(Statistic.filterByType(statistics, Statistic.Type.GOALS_CONCEDED));
                    }
                    itemList.add(savesStatsListItem);
                }
            } else {
                // The goals card requires GOALS_SCORED as its first entry. The body-part breakdown
                // is added only when all four of its types exist, and the zone breakdown only when
                // all three of its types exist, so each breakdown is either complete or absent.
                // For example, if every body-part type except the other-bodypart type is present,
                // the card holds goals scored plus the three zone entries only.
                if (Statistic.contains(statistics, Statistic.Type.GOALS_SCORED)) {
                    final PlayerStatsListItem goalsListItem =
                            PlayerStatsListItem.create(PlayerStatsListItem.Type.GOALS);
                    goalsListItem.add(
                            Statistic.filterByType(statistics, Statistic.Type.GOALS_SCORED));

                    if (Statistic.contains(statistics, Statistic.Type.GOALS_SCORED_WITH_HEAD) && Statistic.contains(statistics, Statistic.Type.GOALS_SCORED_WITH_LEFT_FOOT) && Statistic.contains(statistics, Statistic.Type.GOALS_SCORED_WITH_RIGHT_FOOT) && Statistic.contains(statistics, Statistic.Type.GOALS_SCORED_WITH_OTHER_BODYPART)) {
                        goalsListItem.add(Statistic.filterByType(statistics, Statistic.Type.GOALS_SCORED_WITH_HEAD));
                        goalsListItem.add(Statistic.filterByType(statistics, Statistic.Type.GOALS_SCORED_WITH_LEFT_FOOT));
                        goalsListItem.add(Statistic.filterByType(statistics, Statistic.Type.GOALS_SCORED_WITH_RIGHT_FOOT));
                        goalsListItem.add(Statistic.filterByType(statistics, Statistic.Type.GOALS_SCORED_WITH_OTHER_BODYPART));
                    }
                    if (Statistic.contains(statistics, Statistic.Type.GOALS_FIELDZONE_INSIDE) && Statistic.contains(statistics, Statistic.Type.GOALS_FIELDZONE_OUTSIDE) && Statistic.contains(statistics, Statistic.Type.GOALS_PENALTY)) {
                        goalsListItem.add(Statistic.filterByType(statistics, Statistic.Type.GOALS_FIELDZONE_INSIDE));
                        goalsListItem.add(Statistic.filterByType(statistics, Statistic.Type.GOALS_FIELDZONE_OUTSIDE));
                        goalsListItem.add(Statistic.filterByType(statistics, Statistic.Type.GOALS_PENALTY));
                    }
                    itemList.add(goalsListItem);
                }
                // Only ATTEMPTS is required. Each of the four sub-statistics is checked on its
                // own, so this card holds between one and five entries, always in this order.
                if (Statistic.contains(statistics, Statistic.Type.ATTEMPTS)) {
                    final PlayerStatsListItem attemptsListItem = PlayerStatsListItem.create(PlayerStatsListItem.Type.ATTEMPTS);
                    attemptsListItem.add(Statistic.filterByType(statistics, Statistic.Type.ATTEMPTS));
                    if (Statistic.contains(statistics, Statistic.Type.ATTEMPTS_ON)) {
                        attemptsListItem.add(Statistic.filterByType(statistics, Statistic.Type.ATTEMPTS_ON));
                    }
                    if (Statistic.contains(statistics, Statistic.Type.ATTEMPTS_OFF)) {
                        attemptsListItem.add(Statistic.filterByType(statistics, Statistic.Type.ATTEMPTS_OFF));
                    }
                    if (Statistic.contains(statistics, Statistic.Type.SHOTS_BLOCKED)) {
                        attemptsListItem.add(Statistic.filterByType(statistics, Statistic.Type.SHOTS_BLOCKED));
                    }
                    if (Statistic.contains(statistics, Statistic.Type.AGAINST_WOODWORK)) {
                        attemptsListItem.add(Statistic.filterByType(statistics, Statistic.Type.AGAINST_WOODWORK));
                    }
                    itemList.add(attemptsListItem);
                }
                // The assists card holds the single ASSISTS entry.
                if (Statistic.contains(statistics, Statistic.Type.ASSISTS)) {
                    final PlayerStatsListItem assistsListItem =
                            PlayerStatsListItem.create(PlayerStatsListItem.Type.ASSISTS);
                    assistsListItem.add(
                            Statistic.filterByType(statistics, Statistic.Type.ASSISTS));
                    itemList.add(assistsListItem);
                }
                // Attempted and accuracy passes must both exist. Completed and failed passes are
                // optional, giving two to four entries.
                if (Statistic.contains(statistics, Statistic.Type.PASSES_ATTEMPTED) && Statistic.contains(statistics, Statistic.Type.PASSES_ACCURACY)) {
                    final PlayerStatsListItem passesListItem =
                            PlayerStatsListItem.create(PlayerStatsListItem.Type.PASSES);
                    passesListItem.add(Statistic.filterByType(statistics,
                            Statistic.Type.PASSES_ATTEMPTED));
                    passesListItem.add(Statistic.filterByType(statistics,
                            Statistic.Type.PASSES_ACCURACY));
                    if (Statistic.contains(statistics, Statistic.Type.PASSES_COMPLETED)) {
                        passesListItem.add(Statistic.filterByType(statistics,
                                Statistic.Type.PASSES_COMPLETED));
                    }
                    if (Statistic.contains(statistics, Statistic.Type.PASSES_FAILED)) {
                        passesListItem.add(Statistic.filterByType(statistics,
                                Statistic.Type.PASSES_FAILED));
                    }
                    itemList.add(passesListItem);
                }
                if (Statistic.contains(statistics, Statistic.Type.OFFSIDES) && !Player.FieldPosition.GOALKEEPER.equals(playerTeaser.getFieldPosition())) {
                    otherStatsListItem.add(Statistic.filterByType(statistics, Statistic.Type.OFFSIDES));
                }
                // These entries, like offsides above, are collected only for outfield players and
                // only when present.
                if (Statistic.contains(statistics, Statistic.Type.TACKLES_WON)) {
                    otherStatsListItem.add(Statistic.filterByType(statistics, Statistic.Type.TACKLES_WON));
                }
                if (Statistic.contains(statistics, Statistic.Type.CLEARANCES_COMPLETED)) {
                    otherStatsListItem.add(Statistic.filterByType(statistics, Statistic.Type.CLEARANCES_COMPLETED));
                }
                if (Statistic.contains(statistics, Statistic.Type.DISTANCE_COVERED)) {
                    otherStatsListItem.add(Statistic.filterByType(statistics, Statistic.Type.DISTANCE_COVERED));
                }
            }
            // The disciplinary card applies to every position but needs both red and yellow cards,
            // with red first. The two foul counts are optional extras.
            if (Statistic.contains(statistics, Statistic.Type.RED_CARDS) && Statistic.contains(statistics, Statistic.Type.YELLOW_CARDS)) {
                final PlayerStatsListItem disciplinaryListItem = PlayerStatsListItem.create(PlayerStatsListItem.Type.DISCIPLINARY);
                disciplinaryListItem.add(Statistic.filterByType(statistics, Statistic.Type.RED_CARDS));
                disciplinaryListItem.add(Statistic.filterByType(statistics, Statistic.Type.YELLOW_CARDS));
                if (Statistic.contains(statistics, Statistic.Type.FOULS_COMMITTED)) {
                    disciplinaryListItem.add(Statistic.filterByType(statistics, Statistic.Type.FOULS_COMMITTED));
                }
                if (Statistic.contains(statistics, Statistic.Type.FOULS_SUFFERED)) {
                    disciplinaryListItem.add(Statistic.filterByType(statistics, Statistic.Type.FOULS_SUFFERED));
                }
                itemList.add(disciplinaryListItem);
            }
            // The other card is appended after disciplinary, so for an outfield player the order
            // is matches, goals, attempts, assists, passes, disciplinary, other.
            if (!otherStatsListItem.getStatistics().isEmpty()) {
                itemList.add(otherStatsListItem);
            }
        }
        // The adapter is null until onViewCreated has run, and a list built before then is
        // discarded.
        if (adapter != null) {
            // statsAvailability is the inherited field, passed through so the selector row can
            // display it.
            adapter.setData(statsAvailability, phase, itemList);
        }
    }

}
