package com.bradara.feature.simulator.presentation

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.bradara.android.core.base.UefaCoreConfiguration
import com.bradara.android.core.component.ui.compose.UIState
import com.bradara.android.core.helper.RequestHelper
import com.bradara.android.core.rest.model.GroupStandings
import com.bradara.android.core.rest.repository.RepositoryCallback
import com.bradara.android.core.rest.repository.RepositoryError
import com.bradara.android.core.rest.repository.StandingsRepository
import com.bradara.android.core.rest.service.MatchQuery
import com.bradara.android.core.rest.service.MatchService
import com.bradara.feature.simulator.data.data.SimulatorDataRow
import com.bradara.feature.simulator.data.data.SimulatorResult
import com.bradara.feature.simulator.data.data.withResults
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.await
import tiebreak.SimulatorTieBreakerComparator
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/** A remaining match of a group, with the score the user set (null while none is set). */
data class SimulatorMatch(
    val id: String,
    val homeTeamId: String,
    val homeTeamName: String,
    val awayTeamId: String,
    val awayTeamName: String,
    val homeScore: Int? = null,
    val awayScore: Int? = null,
)

/** A group of the simulator: its table with the set scores played, in rank order, over its remaining matches. */
data class SimulatorGroup(val name: String, val table: List<SimulatorDataRow>, val matches: List<SimulatorMatch>)

/**
 * The standings simulator: the competition's tables (the core standings repository's) with each group's upcoming matches;
 * a score set on a match is played on top of the table, which is ranked again by the simulator's tie-breakers.
 */
@HiltViewModel
class SimulatorScreenViewModel @Inject constructor(
    application: Application,
) : AndroidViewModel(application) {

    private val _uiState = MutableStateFlow<UIState<List<SimulatorGroup>>>(UIState.Loading)
    val uiState: StateFlow<UIState<List<SimulatorGroup>>> = _uiState

    /** The groups as loaded: their tables in rank order, and no score set. */
    private var initialGroups: List<SimulatorGroup> = emptyList()
    private val scores = mutableMapOf<String, Pair<Int, Int>>()
    private var requested = false

    /** Loads the competition's tables and remaining matches once. */
    fun load(competitionId: String) {
        if (requested) return
        requested = true
        viewModelScope.launch {
            val season = UefaCoreConfiguration.getInstance().currentSeason
            val standings = loadStandings(competitionId)
            if (standings.isEmpty()) {
                _uiState.value = UIState.Error()
                return@launch
            }
            val query = MatchQuery.Builder().competitionIds(arrayOf(competitionId)).seasonYear(season).build()
            val upcoming = runCatching { MatchService.loadMatches(getApplication(), true, query).await() }
                .getOrElse {
                    _uiState.value = UIState.Error()
                    return@launch
                }.filter { it.isUpcoming }
            initialGroups = standings.map { group ->
                val rows = group.standings.map {
                    SimulatorDataRow(it.team.id, it.team.displayName, it.played, it.won, it.drawn, it.lost, it.goalsFor, it.goalsAgainst)
                }
                val teamIds = rows.map { it.teamId }
                val matches = upcoming.filter { it.homeTeam.id in teamIds && it.awayTeam.id in teamIds }.map {
                    SimulatorMatch(it.id, it.homeTeam.id, it.homeTeam.displayName, it.awayTeam.id, it.awayTeam.displayName)
                }
                SimulatorGroup(group.group.displayName, rows, matches)
            }
            publish()
        }
    }

    /** The competition's valid group tables, in rank order (none when the load fails). */
    private suspend fun loadStandings(competitionId: String): List<GroupStandings> = suspendCoroutine { continuation ->
        StandingsRepository.loadAllStandings(RequestHelper.CacheControl.DEFAULT, getApplication(), competitionId,
            object : RepositoryCallback<List<GroupStandings>> {
                override fun success(data: List<GroupStandings>) = continuation.resume(data.filter { it.isValid })

                override fun failure(error: RepositoryError) = continuation.resume(emptyList())
            })
    }

    /** Sets the score of the remaining match [matchId] (a negative goal count stays at 0) and ranks the table again. */
    fun setScore(matchId: String, homeScore: Int, awayScore: Int) {
        scores[matchId] = homeScore.coerceAtLeast(0) to awayScore.coerceAtLeast(0)
        publish()
    }

    private fun publish() {
        _uiState.value = UIState.Success(initialGroups.map { group ->
            val matches = group.matches.map { match ->
                scores[match.id]?.let { (home, away) -> match.copy(homeScore = home, awayScore = away) } ?: match
            }
            val results = matches.mapNotNull { match ->
                match.homeScore?.let { SimulatorResult(match.homeTeamId, match.awayTeamId, it, match.awayScore ?: 0) }
            }
            group.copy(table = rank(group.table.withResults(results), ArrayList(group.table.map { it.teamId })), matches = matches)
        })
    }

    private fun rank(rows: List<SimulatorDataRow>, teamOrder: ArrayList<String>): List<SimulatorDataRow> {
        val standingsMap = rows.associateBy { it.teamId }
        return rows.sortedWith(
            SimulatorTieBreakerComparator(standingsMap, teamOrder, 0) then
                SimulatorTieBreakerComparator(standingsMap, teamOrder, 1) then
                SimulatorTieBreakerComparator(standingsMap, teamOrder, 2)
        )
    }
}
