package com.bradara.gaminghub.bracket.core.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bradara.gaminghub.bracket.core.api.API
import com.bradara.gaminghub.bracket.core.model.BracketStruct
import com.bradara.gaminghub.bracket.core.model.Phase
import com.bradara.gaminghub.bracket.core.model.PredictedTooLateOn
import com.bradara.gaminghub.bracket.core.model.Prediction
import com.bradara.gaminghub.bracket.core.model.Season
import com.bradara.gaminghub.bracket.core.model.Slot
import com.bradara.gaminghub.bracket.core.model.Team
import com.bradara.gaminghub.bracket.core.model.TransferRule
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import retrofit2.HttpException

/**
 * The bracket game: the season's phases with their slots, the player's picks (a standing per slot team) and their
 * saving. A slot team of a later phase holds the team that the player's picks send there by the transfer rules.
 */
class MainViewModel(private val api: API, private val user: String?) : ViewModel() {

    data class UiState(
        val loading: Boolean = true,
        val season: Season? = null,
        val teams: Map<Int, Team> = emptyMap(),
        val phases: List<Phase> = emptyList(),
        val rules: List<TransferRule> = emptyList(),
        val predictions: List<Prediction> = emptyList(),
        /** The player has a saved bracket. */
        val predicted: Boolean = false,
        /** Picks changed since the bracket was loaded or saved. */
        val changed: Boolean = false,
        val tooLate: PredictedTooLateOn? = null,
        val saved: Boolean = false,
        val error: String? = null,
    ) {
        private val slotTeamIds: List<Int> get() = phases.flatMap { phase -> phase.slots.flatMap { slot -> slot.teams.map { it.id } } }

        val total: Int get() = slotTeamIds.size
        val made: Int get() = slotTeamIds.count { id -> standing(id) > 0 }
        val complete: Boolean get() = total > 0 && made == total

        fun standing(slotTeamId: Int): Int = predictions.firstOrNull { it.id == slotTeamId }?.standing ?: 0

        /** The team in a slot team: the one the data set places there, else the one the picks send there. */
        fun team(slotTeamId: Int): Team? {
            val slotTeam = phases.flatMap { it.slots }.flatMap { it.teams }.firstOrNull { it.id == slotTeamId } ?: return null
            slotTeam.teamId?.let { return teams[it] }
            val from = rules.firstOrNull { it.rules?.slotTeamId == slotTeamId }?.rules ?: return null
            val source = phases.flatMap { it.slots }.firstOrNull { it.id == from.slotId } ?: return null
            return source.teams.firstOrNull { standing(it.id) == from.slotStanding }?.let { team(it.id) }
        }
    }

    private val _state = MutableStateFlow(UiState())
    val state: StateFlow<UiState> = _state

    init {
        load()
    }

    /** Loads the season, its teams, the bracket's phases and rules, and the player's saved bracket. */
    fun load() {
        viewModelScope.launch {
            runCatching {
                val season = api.season()
                val teams = api.teams().associateBy { it.id }
                val phases = api.phases()
                val rules = api.transferRules()
                val saved = user?.let { api.bracket(it) }
                _state.update {
                    it.copy(loading = false, season = season, teams = teams, phases = phases, rules = rules,
                        predictions = saved?.predictions.orEmpty(), predicted = !saved?.predictions.isNullOrEmpty(),
                        tooLate = saved?.predictedTooLateOn, changed = false, error = null)
                }
            }.onFailure { e -> _state.update { it.copy(loading = false, error = e.message ?: "") } }
        }
    }

    /**
     * Picks the slot team [slotTeamId] of [slot]: in a tie it wins (the other team is second); in a group it takes
     * the first free place, or gives its place back when it has one.
     */
    fun predict(slot: Slot, slotTeamId: Int, group: Boolean) {
        _state.update { state ->
            val others = state.predictions.filter { p -> slot.teams.none { it.id == p.id } }
            val inSlot = if (group) {
                val places = slot.teams.associate { it.id to state.standing(it.id) }.filterValues { it > 0 }
                if (slotTeamId in places) places - slotTeamId
                else places + (slotTeamId to (1..slot.teams.size).first { it !in places.values })
            } else {
                slot.teams.associate { it.id to if (it.id == slotTeamId) 1 else 2 }
            }
            state.copy(predictions = others + inSlot.map { (id, standing) -> Prediction(id, standing) }, changed = true, saved = false)
        }
    }

    /** Saves the whole bracket for the signed-in player; a refusal leaves the picks as they are and tells why. */
    fun save() {
        val user = user ?: return
        viewModelScope.launch {
            runCatching { api.save(BracketStruct(user, _state.value.predictions)) }
                .onSuccess { saved ->
                    _state.update {
                        it.copy(predictions = saved.predictions, predicted = true, changed = false, saved = true,
                            tooLate = saved.predictedTooLateOn, error = null)
                    }
                }
                .onFailure { e ->
                    val message = (e as? HttpException)?.response()?.errorBody()?.string() ?: e.message ?: ""
                    _state.update { it.copy(saved = false, error = message) }
                }
        }
    }
}
