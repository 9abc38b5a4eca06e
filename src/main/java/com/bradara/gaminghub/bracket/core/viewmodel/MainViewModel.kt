package com.bradara.gaminghub.bracket.core.viewmodel

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bradara.gaminghub.bracket.core.Framework
import com.bradara.gaminghub.bracket.core.api.API
import com.bradara.gaminghub.bracket.core.db.DB
import com.bradara.gaminghub.bracket.core.model.BracketStruct
import com.bradara.gaminghub.bracket.core.model.Phase
import com.bradara.gaminghub.bracket.core.model.PhaseWithData
import com.bradara.gaminghub.bracket.core.model.Prediction
import com.bradara.gaminghub.bracket.core.model.SlotTeamWithData
import com.bradara.gaminghub.bracket.core.model.SlotWithData
import com.bradara.gaminghub.bracket.core.model.Team
import com.bradara.gaminghub.bracket.core.model.TransferRule
import kotlinx.coroutines.launch
import retrofit2.HttpException

/**
 * The bracket game: the season's phases with their slots, the player's picks (a standing per slot team) and their
 * saving. A slot team of a later phase holds the team that the player's picks send there by the transfer rules.
 */
class MainViewModel : ViewModel() {

    private var teams: Map<Int, Team> = emptyMap()
    private var phases: List<Phase> = emptyList()
    private var rules: List<TransferRule> = emptyList()

    /** The player's picks: a standing per slot team (0: not placed). */
    var predictions by mutableStateOf<List<Prediction>>(emptyList())
        private set

    /** The player has a saved bracket. */
    var predicted by mutableStateOf(false)

    /** Picks changed since the bracket was loaded or saved. */
    var changed by mutableStateOf(false)

    var showOnBoardingPicking by mutableStateOf(true)
    var showOnBoardingSwiping by mutableStateOf(true)
    var showOnBoardingDragging by mutableStateOf(true)

    /** Why loading failed, if it did. */
    var error by mutableStateOf<String?>(null)
        private set

    private val user: String? get() = Framework.user.value?.takeIf { !it.anonymous }?.id

    /** Loads the season, its teams, the bracket's phases and rules, then the player's saved bracket. */
    fun init(db: DB, api: API) {
        viewModelScope.launch {
            runCatching {
                db.season().set(api.season())
                teams = api.teams().associateBy { it.id }
                phases = api.phases()
                rules = api.transferRules()
                db.teams().set(teams.values.toList())
                error = null
                publish(db)
                loadSaved(db, api)
            }.onFailure { error = it.message ?: "" }
        }
    }

    /** Loads the player's saved bracket again, dropping the picks not saved. */
    fun loadBracket(db: DB, api: API) {
        viewModelScope.launch { runCatching { loadSaved(db, api) } }
    }

    /** Tells whether the signed-in player has a saved bracket; [apply] takes its picks in place of the ones made. */
    fun loadUser(db: DB, api: API, apply: Boolean, done: (Boolean) -> Unit) {
        val user = user ?: return done(false)
        viewModelScope.launch {
            val saved = runCatching { api.bracket(user) }.getOrNull()
            val exists = !saved?.predictions.isNullOrEmpty()
            if (exists && apply) runCatching { loadSaved(db, api) }
            done(exists)
        }
    }

    /** Forgets the signed-out player's bracket. */
    fun logout(db: DB) {
        predictions = withAll(emptyList())
        predicted = false
        changed = false
        db.leaderboard().set(null)
        publish(db)
    }

    private suspend fun loadSaved(db: DB, api: API) {
        val saved = user?.let { api.bracket(it) }
        predictions = withAll(saved?.predictions.orEmpty())
        predicted = !saved?.predictions.isNullOrEmpty()
        changed = false
        db.leaderboard().set(saved)
        publish(db)
    }

    /** A tie's pick: [slotTeamId] wins [slot] (first), its other teams are second. */
    fun predict(db: DB, slot: SlotWithData, slotTeamId: Int) {
        val ids = slot.slot.teams.map { it.id }
        predictions = predictions.filter { it.id !in ids } + ids.map { Prediction(it, if (it == slotTeamId) 1 else 2) }
        publish(db)
    }

    /** A group's pick: [team] takes the place [rank] in [group] (0 gives its place back). */
    fun predictGroupTeam(group: SlotWithData, team: SlotTeamWithData, rank: Int) {
        val id = team.slotTeam.id
        predictions = predictions.filter { it.id != id } + Prediction(id, rank)
    }

    /** Sends the group picks on into the knockout; changed groups drop the knockout picks made on the former ones. */
    fun prepareBracketFromGroups(db: DB, groups: PhaseWithData?, modified: Boolean) {
        if (modified && groups != null) {
            val knockout = phases.filterNot { it.isGroup }.flatMap { it.slots }.flatMap { it.teams }.map { it.id }.toSet()
            predictions = predictions.map { if (it.id in knockout) Prediction(it.id, 0) else it }
        }
        publish(db)
    }

    /** Saves the whole bracket for the signed-in player; a refusal leaves the picks as they are and tells why. */
    fun save(db: DB, api: API, done: (Boolean, String?) -> Unit) {
        val user = user ?: return done(false, null)
        viewModelScope.launch {
            runCatching { api.save(BracketStruct(user, predictions)) }
                .onSuccess { saved ->
                    done(true, null)
                    predictions = withAll(saved.predictions)
                    predicted = true
                    changed = false
                    db.leaderboard().set(saved)
                    publish(db)
                }
                .onFailure { e -> done(false, (e as? HttpException)?.response()?.errorBody()?.string() ?: e.message) }
        }
    }

    /** A pick for every slot team: the given one, else none yet (standing 0). */
    private fun withAll(given: List<Prediction>): List<Prediction> =
        phases.flatMap { it.slots }.flatMap { it.teams }.map { t -> given.firstOrNull { it.id == t.id } ?: Prediction(t.id, 0) }

    private fun standing(slotTeamId: Int): Int = predictions.firstOrNull { it.id == slotTeamId }?.standing ?: 0

    /** The team in a slot team: the one the data set places there, else the one the picks send there. */
    private fun team(slotTeamId: Int): Team? {
        val slotTeam = phases.flatMap { it.slots }.flatMap { it.teams }.firstOrNull { it.id == slotTeamId } ?: return null
        slotTeam.teamId?.let { return teams[it] }
        val from = rules.firstOrNull { it.rules?.slotTeamId == slotTeamId }?.rules ?: return null
        val source = phases.flatMap { it.slots }.firstOrNull { it.id == from.slotId } ?: return null
        return source.teams.firstOrNull { standing(it.id) == from.slotStanding }?.let { team(it.id) }
    }

    /** Puts the phases, with the teams the picks send on, where the screens read them. */
    private fun publish(db: DB) {
        val data = phases.map { phase ->
            PhaseWithData(phase, phase.slots.map { slot ->
                SlotWithData(slot, slot.teams.sortedBy { it.order }.map { SlotTeamWithData(it, team(it.id)) })
            })
        }
        db.phases().set(data.filterNot { it.phase.isGroup }, data.firstOrNull { it.phase.isGroup })
    }
}
