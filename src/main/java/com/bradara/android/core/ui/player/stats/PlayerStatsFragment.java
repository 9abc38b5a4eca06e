/*
 * Shows one player's statistics for a competition, loaded separately for the qualifying and
 * tournament phases through PlayerRepository. The player and team come in as fragment arguments.
 * onCreate injects them, and onViewCreated creates or reuses the PlayerStatsAdapter and sets the
 * empty-view text. When displayStats runs, it either fades in the empty view or takes the
 * statistics of the selected phase. buildAdapterItemList then groups those statistics into typed
 * cards that depend on the player's field position, and passes them to the adapter with the phase.
 * The fragment also acts as the adapter's phase-change listener, so choosing a phase in the
 * selector row goes back through this fragment.
 */
package com.bradara.android.core.ui.player.stats;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.hannesdorfmann.fragmentargs.annotation.Arg;
import com.hannesdorfmann.fragmentargs.annotation.FragmentWithArgs;
import com.hannesdorfmann.fragmentargs.bundler.ParcelerArgsBundler;
import com.bradara.android.core.R;
import com.bradara.android.core.component.data.CompetitionPhaseModel;
import com.bradara.android.core.helper.RequestHelper;
import com.bradara.android.core.rest.model.CompetitionPhase;
import com.bradara.android.core.rest.model.Statistic;
import com.bradara.android.core.rest.model.player.Player;
import com.bradara.android.core.rest.model.player.PlayerStatistic;
import com.bradara.android.core.rest.model.player.PlayerStatistics;
import com.bradara.android.core.rest.model.player.PrimaryFieldPosition;
import com.bradara.android.core.rest.model.team.TeamTeaser;
import com.bradara.android.core.rest.repository.PlayerRepository;
import com.bradara.android.core.rest.repository.RepositoryCallback;
import com.bradara.android.core.ui.base.BaseStatsFragment;
import com.bradara.android.core.util.Animator;

import java.util.ArrayList;
import java.util.List;

@FragmentWithArgs
public class PlayerStatsFragment extends BaseStatsFragment<PlayerStatistics, PlayerStatistic> {

    /**
     * Faded in by displayStats when there is nothing to show, and faded out by
     * buildAdapterItemList once a card list is built.
     */
    @BindView(R.id.empty_view)
    public TextView emptyView;

    /**
     * Filled by injectArguments in onCreate. It supplies the id used in requests, the field
     * position that decides which cards are built, and the name shown in the empty text.
     */
    @Arg(bundler = ParcelerArgsBundler.class)
    public Player player;

    /**
     * Gives getTeamId its value and is passed to the adapter for the selector row.
     */
    @Arg(bundler = ParcelerArgsBundler.class)
    public TeamTeaser teamTeaser;

    /**
     * Created once in onViewCreated and kept if the view is recreated. buildAdapterItemList skips
     * the update while it is still null.
     */
    public PlayerStatsAdapter adapter;

    /**
     * Builds the cards in a fixed order. Matches/minutes comes first. A goalkeeper then gets
     * saves, and any other player gets goals, attempts, assists and passes. Disciplinary follows,
     * and other comes last. A card is added only when the statistics it needs are present.
     */
    private void buildAdapterItemList(List<PlayerStatistic> stats, CompetitionPhaseModel phase) {
        ArrayList<PlayerStatsListItem> itemList = new ArrayList<>();

        // When no statistics are available, the list stays empty but setData still receives the
        // phase, so the adapter shows only the selector row.
        if (statsAvailable(stats)) {
            if (emptyView != null && emptyView.getVisibility() == View.VISIBLE) {
                Animator.fadeOutView(emptyView);
            }

            // Matches/Minutes
            PlayerStatsListItem matchesMinutesItem = PlayerStatsListItem.create(PlayerStatsListItem.Type.MATCHES_MINUTES);
            // Matches played and minutes played are added without a contains check, unlike every
            // other card, so this card is always present and always first.
            PlayerStatistic matchesStat = Statistic.filterByType(stats, Statistic.Type.MATCHES_PLAYED);
            PlayerStatistic minutesStat = Statistic.filterByType(stats, Statistic.Type.MINUTES_PLAYED);
            matchesMinutesItem.add(matchesStat);
            matchesMinutesItem.add(minutesStat);
            itemList.add(matchesMinutesItem);

            // Other
            PlayerStatsListItem otherItem = PlayerStatsListItem.create(PlayerStatsListItem.Type.OTHER);

            // The constant comes first in the comparison, so a null field position counts as a
            // non-goalkeeper and takes the outfield branch.
            if (PrimaryFieldPosition.GOALKEEPER.equals(player.getFieldPosition())) {
                // Saves
                if (Statistic.contains(stats, Statistic.Type.SAVES)) {
                    PlayerStatsListItem savesItem = PlayerStatsListItem.create(PlayerStatsListItem.Type.SAVES);
                    PlayerStatistic savesStat = Statistic.filterByType(stats, Statistic.Type.SAVES);
                    savesItem.add(savesStat);

                    // Goals conceded appears only inside the saves card, and only when saves
                    // exist.
                    if (Statistic.contains(stats, Statistic.Type.GOALS_CONCEDED)) {
                        PlayerStatistic goalsConcededStat = Statistic.filterByType(stats, Statistic.Type.GOALS_CONCEDED);
                        savesItem.add(goalsConcededStat);
                    }

                    itemList.add(savesItem);
                }
            } else {
                // Goals
                if (Statistic.contains(stats, Statistic.Type.GOALS_SCORED)) {
                    PlayerStatsListItem goalsItem = PlayerStatsListItem.create(PlayerStatsListItem.Type.GOALS);
                    PlayerStatistic goalsStat = Statistic.filterByType(stats, Statistic.Type.GOALS_SCORED);
                    goalsItem.add(goalsStat);

                    // The body-part breakdown is added only when all four types are present. For
                    // example, with head, left and right goals but no other goals, none of the
                    // four is added.
                    if (Statistic.contains(stats, Statistic.Type.HEAD_GOALS)
                            && Statistic.contains(stats, Statistic.Type.LEFT_GOALS)
                            && Statistic.contains(stats, Statistic.Type.RIGHT_GOALS)
                            && Statistic.contains(stats, Statistic.Type.OTHER_GOALS)) {
                        PlayerStatistic headGoalsStat = Statistic.filterByType(stats, Statistic.Type.HEAD_GOALS);
                        goalsItem.add(headGoalsStat);
                        PlayerStatistic leftGoalsStat = Statistic.filterByType(stats, Statistic.Type.LEFT_GOALS);
                        goalsItem.add(leftGoalsStat);
                        PlayerStatistic rightGoalsStat = Statistic.filterByType(stats, Statistic.Type.RIGHT_GOALS);
                        goalsItem.add(rightGoalsStat);
                        PlayerStatistic otherGoalsStat = Statistic.filterByType(stats, Statistic.Type.OTHER_GOALS);
                        goalsItem.add(otherGoalsStat);
                    }

                    // The area and penalty breakdown also needs all three of its types, and it is
                    // checked separately from the body-part group.
                    if (Statistic.contains(stats, Statistic.Type.INSIDE_AREA_GOALS)
                            && Statistic.contains(stats, Statistic.Type.OUTSIDE_AREA_GOALS)
                            && Statistic.contains(stats, Statistic.Type.PENALTY_SCORED)) {
                        PlayerStatistic insideAreaGoals = Statistic.filterByType(stats, Statistic.Type.INSIDE_AREA_GOALS);
                        goalsItem.add(insideAreaGoals);
                        PlayerStatistic outsideAreaGoals = Statistic.filterByType(stats, Statistic.Type.OUTSIDE_AREA_GOALS);
                        goalsItem.add(outsideAreaGoals);
                        PlayerStatistic penaltyScored = Statistic.filterByType(stats, Statistic.Type.PENALTY_SCORED);
                        goalsItem.add(penaltyScored);
                    }

                    itemList.add(goalsItem);
                }

                // Attempts
                if (Statistic.contains(stats, Statistic.Type.ATTEMPTS)) {
                    PlayerStatsListItem attemptsItem = PlayerStatsListItem.create(PlayerStatsListItem.Type.ATTEMPTS);
                    PlayerStatistic attemptsStat = Statistic.filterByType(stats, Statistic.Type.ATTEMPTS);
                    attemptsItem.add(attemptsStat);

                    // Each of the four attempt breakdowns below is added on its own when present,
                    // so the attempts card can hold from one to five statistics.
                    if (Statistic.contains(stats, Statistic.Type.ATTEMPTS_ON)) {
                        PlayerStatistic attemptsOnStat = Statistic.filterByType(stats, Statistic.Type.ATTEMPTS_ON);
                        attemptsItem.add(attemptsOnStat);
                    }
                    if (Statistic.contains(stats, Statistic.Type.ATTEMPTS_OFF)) {
                        PlayerStatistic attemptsOffStat = Statistic.filterByType(stats, Statistic.Type.ATTEMPTS_OFF);
                        attemptsItem.add(attemptsOffStat);
                    }
                    if (Statistic.contains(stats, Statistic.Type.SHOTS_BLOCKED)) {
                        PlayerStatistic shotsBlockedStat = Statistic.filterByType(stats, Statistic.Type.SHOTS_BLOCKED);
                        attemptsItem.add(shotsBlockedStat);
                    }
                    if (Statistic.contains(stats, Statistic.Type.AGAINST_WOODWORK)) {
                        PlayerStatistic againstWoodworkStat = Statistic.filterByType(stats, Statistic.Type.AGAINST_WOODWORK);
                        attemptsItem.add(againstWoodworkStat);
                    }

                    itemList.add(attemptsItem);
                }

                // Assists
                if (Statistic.contains(stats, Statistic.Type.ASSISTS)) {
                    PlayerStatsListItem assistsItem = PlayerStatsListItem.create(PlayerStatsListItem.Type.ASSISTS);
                    PlayerStatistic assistsStat = Statistic.filterByType(stats, Statistic.Type.ASSISTS);
                    assistsItem.add(assistsStat);

                    itemList.add(assistsItem);
                }

                // Passes
                if (Statistic.contains(stats, Statistic.Type.PASSES_ATTEMPTED)
                        && Statistic.contains(stats, Statistic.Type.PASSES_ACCURACY)) {
                    // The passes card needs both passes attempted and passes accuracy. Completed
                    // and failed passes are optional extras.
                    PlayerStatsListItem passesItem = PlayerStatsListItem.create(PlayerStatsListItem.Type.PASSES);
                    PlayerStatistic passesAttemptedStat = Statistic.filterByType(stats, Statistic.Type.PASSES_ATTEMPTED);
                    passesItem.add(passesAttemptedStat);
                    PlayerStatistic passesAccuracyStat = Statistic.filterByType(stats, Statistic.Type.PASSES_ACCURACY);
                    passesItem.add(passesAccuracyStat);

                    if (Statistic.contains(stats, Statistic.Type.PASSES_COMPLETED)) {
                        PlayerStatistic passesCompletedStat = Statistic.filterByType(stats, Statistic.Type.PASSES_COMPLETED);
                        passesItem.add(passesCompletedStat);
                    }
                    if (Statistic.contains(stats, Statistic.Type.PASSES_FAILED)) {
                        PlayerStatistic passesFailedStat = Statistic.filterByType(stats, Statistic.Type.PASSES_FAILED);
                        passesItem.add(passesFailedStat);
                    }

                    itemList.add(passesItem);
                }
            }

            // Other (cont.)
            if (Statistic.contains(stats, Statistic.Type.OFFSIDES) && !PrimaryFieldPosition.GOALKEEPER.equals(player.getFieldPosition())) {
                // Offsides count only for non-goalkeepers. Tackles, clearances and distance below
                // go into the other card for every position.
                PlayerStatistic offsidesStat = Statistic.filterByType(stats, Statistic.Type.OFFSIDES);
                otherItem.add(offsidesStat);
            }
            if (Statistic.contains(stats, Statistic.Type.TACKLES_WON)) {
                PlayerStatistic tacklesWonStat = Statistic.filterByType(stats, Statistic.Type.TACKLES_WON);
                otherItem.add(tacklesWonStat);
            }
            if (Statistic.contains(stats, Statistic.Type.CLEARANCES_COMPLETED)) {
                PlayerStatistic clearancesCompletedStat = Statistic.filterByType(stats, Statistic.Type.CLEARANCES_COMPLETED);
                otherItem.add(clearancesCompletedStat);
            }
            if (Statistic.contains(stats, Statistic.Type.DISTANCE_COVERED)) {
                PlayerStatistic distanceCoveredStat = Statistic.filterByType(stats, Statistic.Type.DISTANCE_COVERED);
                otherItem.add(distanceCoveredStat);
            }

            // Disciplinary
            if (Statistic.contains(stats, Statistic.Type.RED_CARDS)
                    && Statistic.contains(stats, Statistic.Type.YELLOW_CARDS)) {
                // The disciplinary card needs both red and yellow cards. The two foul counts are
                // optional.
                PlayerStatsListItem disciplinaryItem = PlayerStatsListItem.create(PlayerStatsListItem.Type.DISCIPLINARY);
                PlayerStatistic redCardsStat = Statistic.filterByType(stats, Statistic.Type.RED_CARDS);
                disciplinaryItem.add(redCardsStat);
                PlayerStatistic yellowCardsStat = Statistic.filterByType(stats, Statistic.Type.YELLOW_CARDS);
                disciplinaryItem.add(yellowCardsStat);

                if (Statistic.contains(stats, Statistic.Type.FOULS_COMMITTED)) {
                    PlayerStatistic foulsCommittedStat = Statistic.filterByType(stats, Statistic.Type.FOULS_COMMITTED);
                    disciplinaryItem.add(foulsCommittedStat);
                }
                if (Statistic.contains(stats, Statistic.Type.FOULS_SUFFERED)) {
                    PlayerStatistic foulsSufferedStat = Statistic.filterByType(stats, Statistic.Type.FOULS_SUFFERED);
                    disciplinaryItem.add(foulsSufferedStat);
                }

                itemList.add(disciplinaryItem);
            }

            // The other card was created early but is added after disciplinary, so it ends up
            // last. It is left out when none of its statistics were found.
            if (!otherItem.getStatistics().isEmpty()) {
                itemList.add(otherItem);
            }
        }

        // The adapter exists only after onViewCreated, so a call made earlier builds the list and
        // then drops it.
        if (adapter != null) {
            adapter.setData(statsAvailability, phase, itemList);
        }
    }

    @Override
    public void displayStats() {
        super.displayStats();

        // The empty view is shown when no phase is selected or when neither phase has statistics.
        // In that case the adapter is not updated and keeps whatever it held before.
        if (selectedPhase == null || (!statsAvailable(tournamentStats) && !statsAvailable(qualifyingStats))) {
            Animator.fadeInView(emptyView);
        } else {
            // If only one phase has statistics and the other phase is selected, the selected phase
            // still gets its list. That list builds empty, so only the selector row shows and the
            // user can switch phase.
            switch (selectedPhase) {
                case QUALIFYING:
                    buildAdapterItemList(qualifyingStats, CompetitionPhaseModel.QUALIFYING);
                    break;
                case TOURNAMENT:
                    buildAdapterItemList(tournamentStats, CompetitionPhaseModel.TOURNAMENT);
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public String getTeamId() {
        return teamTeaser.getId();
    }

    @Override
    public void loadQualifyingStats(RequestHelper.CacheControl cacheControl) {
        // Uses the competition held by the base class together with this player's id.
        loadQualifyingStats(getActivity(), cacheControl, competition.getCompetitionId(), player.getId(), getQualifyingCallback());
    }

    @Override
    public void loadTournamentStats(RequestHelper.CacheControl cacheControl) {
        // Unlike the qualifying callback, the tournament callback is obtained with the cache
        // control.
        loadTournamentStats(getActivity(), cacheControl, competition.getCompetitionId(), player.getId(), getTournamentCallback(cacheControl));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This must run before onViewCreated, which reads player and teamTeaser.
        PlayerStatsFragmentBuilder.injectArguments(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_refreshable_list_with_empty_view_no_toolbar, container, false);
    }

    @SuppressLint("StringFormatInvalid")
    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        if (adapter == null) {
            // An existing adapter is reused as it is, with its data, and attached to the newly
            // inflated list.
            adapter = new PlayerStatsAdapter(player, teamTeaser, this);
        }

        recyclerView.setAdapter(adapter);
        // getCompetitionName returns a string resource id, which is resolved here before being
        // formatted into the empty-view text with the player's display name.
        emptyView.setText(String.format(getString(R.string.core_lib_player_stats_empty), player.getDisplayName(), getString(competition.getCompetitionName())));
    }

    @Override
    public boolean statsAvailable(List<PlayerStatistic> stats) {
        // Delegates to PlayerStatistics so the fragment and its base class use the same
        // availability rule.
        return PlayerStatistics.statsAvailable(stats);
    }

    /**
     * Callers pass the competition id before the player id. The repository call below takes them
     * the other way round, player id first.
     */
    public static void loadQualifyingStats(
            Context context,
            RequestHelper.CacheControl cacheControl,
            String compId,
            String id,
            RepositoryCallback<PlayerStatistics> callback
    ) {
        PlayerRepository.loadSinglePlayerStatistics(cacheControl, context, id, compId, CompetitionPhase.QUALIFYING, callback);
    }

    public static void loadTournamentStats(
            Context context,
            RequestHelper.CacheControl cacheControl,
            String compId,
            String id,
            RepositoryCallback<PlayerStatistics> callback
    ) {
        // Matches the qualifying loader except for the phase passed to the repository.
        PlayerRepository.loadSinglePlayerStatistics(cacheControl, context, id, compId, CompetitionPhase.TOURNAMENT, callback);
    }

}
