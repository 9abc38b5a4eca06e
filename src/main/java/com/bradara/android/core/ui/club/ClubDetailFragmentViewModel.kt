/*
 * Loads a team and its competition's group tables for the club page and exposes the result as a UI
 * state: Loading, then either Success with a ClubDetailState or Error. loadData chains two
 * repository calls: it loads the team first and, on success, loads the standings. Both success and
 * failure of the standings load end in a single Success value, while a failed team load ends in
 * Error. The state starts as Loading, so observers see a loading screen before the first call.
 */
package com.bradara.android.core.ui.club

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.bradara.android.core.base.UefaCoreConfiguration
import com.bradara.android.core.component.ui.compose.UIState
import com.bradara.android.core.helper.RequestHelper
import com.bradara.android.core.rest.model.team.Team
import com.bradara.android.core.rest.repository.RepositoryCallback
import com.bradara.android.core.rest.repository.RepositoryError
import com.bradara.android.core.rest.repository.StandingsRepository
import com.bradara.android.core.rest.repository.TeamRepository
import com.bradara.android.core.rest.model.GroupStandings
import com.bradara.feature.common.datamodels.standings.GroupStandingsDataModelConfig
import com.bradara.feature.standings.compose.all.model.GroupStandingUIModel
import com.bradara.feature.standings.compose.all.model.StandingsTeamRowDataModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * Loads the team of the club page and shares it with the page's tabs (they take it from the activity's view model).
 */
@HiltViewModel
class ClubDetailFragmentViewModel @Inject constructor(application: Application) : AndroidViewModel(application) {

    /**
     * Only this class writes the state; observers get the read-only uiState.
     */
    private val state = MutableLiveData<UIState<ClubDetailState>>(UIState.Loading)

    val uiState: LiveData<UIState<ClubDetailState>> get() = state

    /**
     * Loads the team of the competition; a team already loaded for the same competition is shown again as it is.
     */
    fun loadData(teamId: String, competitionId: String) {
        // Skips the reload when the last state is a Success for the same team and competition; a
        // Loading or Error state, or a different id, starts a new load.
        val current = (state.value as? UIState.Success<ClubDetailState>)?.data
        if (current != null && current.team.id == teamId && current.competitionId == competitionId) {
            return
        }
        // Set synchronously before the request, so observers switch to the loading state at once.
        state.value = UIState.Loading
        val app = getApplication<Application>()
        TeamRepository.loadTeam(RequestHelper.CacheControl.DEFAULT, app, competitionId, teamId, object : RepositoryCallback<Team> {
            override fun success(result: Team) {
                // The competition's acronym is used only when the app's current competition is
                // this one; for any other id, competition is null here.
                val competition = UefaCoreConfiguration.getInstance().currentCompetition
                    ?.takeIf { it.competitionId == competitionId }
                val seasonYear = UefaCoreConfiguration.getInstance().currentSeason
                // The team's group tables come with it: a failed load leaves the page without them.
                StandingsRepository.loadAllStandings(RequestHelper.CacheControl.DEFAULT, app, competitionId, object : RepositoryCallback<List<GroupStandings>> {
                    // post belongs to the anonymous callback, so both overrides share one step
                    // that builds the state.
                    override fun success(standings: List<GroupStandings>) = post(standings)

                    override fun failure(error: RepositoryError) = post(emptyList())

                    fun post(standings: List<GroupStandings>) {
                        // postValue may be called from any thread, and LiveData delivers the value
                        // on the main thread. For example, if competitionId is "1" and that is not
                        // the current competition, competitionCode becomes "1". roundParticipants
                        // holds the team only when its round is set. groupStandings keeps the
                        // groups in which some row's team id equals teamId, so a team that plays
                        // in one of eight groups yields one table.
                        state.postValue(UIState.Success(
                            ClubDetailState(
                                team = result,
                                competitionId = competitionId,
                                competitionCode = competition?.let { app.getString(it.competitionAcronym) } ?: competitionId,
                                seasonYear = seasonYear,
                                roundParticipants = listOfNotNull(result.takeIf { it.round != null }),
                                groupStandings = standings
                                    .filter { group -> group.standings.any { it.team?.id == teamId } }
                                    .map { it.toUIModel(competitionId, result.round?.id, seasonYear) }
                            )
                        ))
                    }
                })
            }

            override fun failure(error: RepositoryError) {
                // The error's toString text becomes the message, and the page gets no team data in
                // this state.
                state.postValue(UIState.Error(message = error.toString()))
            }
        })
    }
}

/** A group's table as the club page's table tab shows it: its rows in rank order, its link to the group's details. */
private fun GroupStandings.toUIModel(competitionId: String, roundId: String?, seasonYear: String?) = GroupStandingUIModel(
    isLive = isLive,
    groupCompetitionId = competitionId,
    groupId = groupId,
    roundId = roundId,
    groupInternationalName = group.displayName,
    groupDisplayName = group.displayName,
    groupShortName = group.displayShortName ?: group.displayName,
    standings = standings.mapIndexed { index, row ->
        StandingsTeamRowDataModel(
            teamId = row.team.id,
            teamName = row.team.displayName,
            logoUrl = row.team.logoUrl,
            rank = row.rank ?: index + 1,
            played = row.played,
            won = row.won,
            drawn = row.drawn,
            lost = row.lost,
            goalDifference = row.goalDifference,
            points = row.points,
            isLive = row.isLive
        )
    },
    filter = null,
    config = GroupStandingsDataModelConfig(GroupStandingsDataModelConfig.TopRightLinkAction.GROUP_DETAILS),
    competitionPhase = null,
    seasonYear = seasonYear,
    tiebreakerRules = null,
    qualificationIndicators = null,
    showDecimalPoints = false
)
