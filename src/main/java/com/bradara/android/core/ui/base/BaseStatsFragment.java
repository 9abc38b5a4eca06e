/*
 * Loads tournament statistics, then qualifying statistics, then sometimes team details, and
 * decides which phase to show and a StatsAvailability value. The chain runs from loadData to
 * loadTournamentStats; the callback from getTournamentCallback then starts loadQualifyingStats;
 * the callback from getQualifyingCallback calls statsLoadingFinished, which may call
 * loadTeamDetail before displayStats. Each step stores its result in fields that later steps read.
 * A detached fragment stops the chain at either statistics callback.
 */
package com.bradara.android.core.ui.base;

import android.os.Bundle;

import androidx.annotation.NonNull;

import com.bradara.android.core.base.UefaCoreConfiguration;
import com.bradara.android.core.component.data.CompetitionPhaseModel;
import com.bradara.android.core.helper.Competition;
import com.bradara.android.core.helper.RequestHelper;
import com.bradara.android.core.rest.model.Statistic;
import com.bradara.android.core.rest.model.Statistics;
import com.bradara.android.core.rest.model.team.Team;
import com.bradara.android.core.rest.repository.RepositoryCallback;
import com.bradara.android.core.rest.repository.RepositoryError;
import com.bradara.android.core.rest.repository.TeamRepository;
import com.bradara.android.core.ui.adapter.PhaseSpinnerAdapter;

import java.util.List;

public abstract class BaseStatsFragment<L extends Statistics, T extends Statistic> extends BaseRefreshableListFragment implements PhaseSpinnerAdapter.PhaseChangeListener {
    /**
     * Set to null when a request fails, so statsAvailable must accept null.
     */
    public List<T> qualifyingStats;
    public List<T> tournamentStats;
    public CompetitionPhaseModel selectedPhase;
    public Competition competition;
    /**
     * Keeps its earlier value when no branch in displayStats matches, for example when the
     * tournament phase is selected and tournament stats are available.
     */
    public StatsAvailability statsAvailability;

    /**
     * Changed only by loadTeamDetail; false on a failed lookup.
     */
    public boolean isTeamActive;

    public enum StatsAvailability {
        NO_MATCHES,
        ONLY_TOURNAMENT,
        ONLY_QUALIFYING
    }

    public abstract boolean statsAvailable(List<T> stats);
    public abstract void loadTournamentStats(@NonNull RequestHelper.CacheControl cacheControl);
    public abstract void loadQualifyingStats(@NonNull RequestHelper.CacheControl cacheControl);
    public abstract String getTeamId();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        competition = UefaCoreConfiguration.get().getCurrentCompetition();
        // Statistics screens run without a toolbar.
        showToolbar = false;
    }

    @Override
    public void onPhaseChanged(@NonNull CompetitionPhaseModel newPhase) {
        // Reference comparison skips a redisplay when the same phase is reported again.
        if (selectedPhase != newPhase) {
            this.selectedPhase = newPhase;
            displayStats();
        }
    }

    public void statsLoadingFinished() {
        // Tournament stats take priority; the qualifying phase is chosen only when the tournament
        // has none.
        if (statsAvailable(tournamentStats)) {
            selectedPhase = CompetitionPhaseModel.TOURNAMENT;
            displayStats();
        } else {
            selectedPhase = CompetitionPhaseModel.QUALIFYING;

            // Player/Team is in the qualifying round, therefore we need to check if the team is still active
            if (qualifyingStats != null && !qualifyingStats.isEmpty()) {
                // When qualifying stats are null or empty, no team lookup happens and isTeamActive
                // keeps its earlier value.
                loadTeamDetail();
            } else {
                displayStats();
            }
        }
    }

    private void loadTeamDetail() {
        // Uses the competition read in onCreate and the subclass's team id.
        TeamRepository.loadTeam(RequestHelper.CacheControl.DEFAULT, getActivity(), competition.getCompetitionId(), getTeamId(), new RepositoryCallback<Team>() {
            @Override
            public void success(Team data) {
                isTeamActive = data.isActive();
                displayStats();
            }

            @Override
            public void failure(RepositoryError error) {
                isTeamActive = false;
                displayStats();
            }
        });
    }

    @Override
    public void loadData(@NonNull RequestHelper.CacheControl cacheControl) {
        loadTournamentStats(cacheControl);
    }

    /**
     * Completes loading first, then sets availability. Example: no tournament stats but some
     * qualifying stats gives the qualifying phase, and none of the branches match, so availability
     * is unchanged. If the user then picks the tournament phase, an active team gives NO_MATCHES
     * and an inactive team gives ONLY_QUALIFYING.
     */
    public void displayStats() {
        onLoadingCompleted();
        if (!statsAvailable(tournamentStats) && !statsAvailable(qualifyingStats)) {
            statsAvailability = StatsAvailability.NO_MATCHES;
        }
        else if (selectedPhase == CompetitionPhaseModel.QUALIFYING && !statsAvailable(qualifyingStats)) {
            statsAvailability = StatsAvailability.ONLY_TOURNAMENT;
        }
        else if (selectedPhase == CompetitionPhaseModel.TOURNAMENT && !statsAvailable(tournamentStats)) {
            if (isTeamActive) {
                statsAvailability = StatsAvailability.NO_MATCHES;
            }
            else {
                statsAvailability = StatsAvailability.ONLY_QUALIFYING;
            }
        }
    }

    /**
     * The cache control is captured so the qualifying request uses the same policy. Failure stores
     * null and still continues, so a failed tournament request does not stop the chain.
     */
    public RepositoryCallback<L> getTournamentCallback(final RequestHelper.CacheControl cacheControl) {
        return new RepositoryCallback<L>() {
            @Override
            public void success(final L statistics) {
                if (!isAdded()) {
                    return;
                }
                tournamentStats = statistics.getStatistics();
                loadQualifyingStats(cacheControl);
            }

            @Override
            public void failure(RepositoryError error) {
                if (!isAdded()) {
                    return;
                }
                tournamentStats = null;
                loadQualifyingStats(cacheControl);
            }
        };
    }

    /**
     * Both outcomes end in statsLoadingFinished; failure stores null, which statsAvailable treats
     * as the case with no stats.
     */
    public RepositoryCallback<L> getQualifyingCallback() {
        return new RepositoryCallback<L>() {
            @Override
            public void success(L statistics) {
                if (!isAdded()) {
                    return;
                }
                qualifyingStats = statistics.getStatistics();
                statsLoadingFinished();
            }

            @Override
            public void failure(RepositoryError error) {
                if (!isAdded()) {
                    return;
                }
                qualifyingStats = null;
                statsLoadingFinished();
            }
        };
    }
}
