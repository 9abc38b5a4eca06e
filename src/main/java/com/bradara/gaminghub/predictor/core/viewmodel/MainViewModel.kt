package com.bradara.gaminghub.predictor.core.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bradara.gaminghub.predictor.core.api.API
import com.bradara.gaminghub.predictor.core.db.DB
import com.bradara.gaminghub.predictor.core.model.MatchWithData
import com.bradara.gaminghub.predictor.core.model.PredictionStruct
import com.bradara.gaminghub.predictor.core.model.SubRule
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/** The predictor game: the matchday's matches with the player's predictions, the scoring system and the points. */
class MainViewModel(private val api: API, db: DB) : ViewModel() {

    data class UiState(
        val loading: Boolean = true,
        val anonymous: Boolean = true,
        val rules: List<SubRule> = emptyList(),
        val matches: List<MatchWithData> = emptyList(),
        val points: Int = 0,
        val rank: Int? = null,
        val failed: Boolean = false,
    )

    private val session = db.session()

    private val _state = MutableStateFlow(UiState(anonymous = session.anonymous))
    val state: StateFlow<UiState> = _state

    init {
        load()
    }

    /** Loads the scoring system, the matches with the player's predictions, and the player's points and rank. */
    fun load() {
        viewModelScope.launch {
            runCatching {
                val rules = api.rules()
                val matches = api.matches(session.userId)
                val self = api.leaderboard(session.userId).self
                _state.update {
                    it.copy(loading = false, failed = false, rules = rules, matches = matches,
                        points = self?.points ?: 0, rank = self?.rank)
                }
            }.onFailure { _state.update { it.copy(loading = false, failed = true) } }
        }
    }

    /** Predicts [home]-[away] for the match [matchId]; a refused prediction (after kick-off) leaves the match as it was. */
    fun predict(matchId: String, home: Int, away: Int) {
        viewModelScope.launch {
            runCatching { api.predict(PredictionStruct(session.userId, matchId, home, away)) }
                .onSuccess { saved ->
                    _state.update { state ->
                        state.copy(failed = false, matches = state.matches.map { if (it.match.id == saved.match.id) saved else it })
                    }
                }
                .onFailure { _state.update { it.copy(failed = true) } }
        }
    }
}
