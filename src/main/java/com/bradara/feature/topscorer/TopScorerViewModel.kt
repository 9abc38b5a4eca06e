/*
 * Loads one season's goal statistics and turns them into ranked rows for the top scorers screen.
 * load does its work only on its first call for each view model. It fetches player statistics for
 * one competition or for the app's competition ids, keeps the valid entries, numbers them from 1
 * in the order received, and publishes Success. Any failure publishes Error instead. State starts
 * at Loading.
 */
package com.bradara.feature.topscorer

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.bradara.android.core.component.ui.compose.UIState
import com.bradara.android.core.helper.RequestHelper
import com.bradara.android.core.rest.UefaRestClientProvider2
import com.bradara.android.core.rest.model.Statistic
import com.bradara.android.core.rest.repository.BaseRepository
import com.bradara.android.core.rest.Order
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.await
import javax.inject.Inject

/** The top scorers screen's data: the season's players of a competition ranked by their goals. */
@HiltViewModel
class TopScorerViewModel @Inject constructor(application: Application) : AndroidViewModel(application) {

    private val _uiState = MutableStateFlow<UIState<List<TopScorerUiModel>>>(UIState.Loading)
    val uiState: StateFlow<UIState<List<TopScorerUiModel>>> = _uiState

    private var requested = false

    /** Loads the scorers of [competitionId] (null: the app's competitions) once. */
    fun load(competitionId: String?) {
        // The flag is set before the launch, so a later call does nothing while the first request
        // runs, after it succeeds, or after it fails. A failed load is not retried.
        if (requested) return
        requested = true
        // A given id becomes a one-element array. A null id falls back to the repository's id
        // list.
        val competitionIds = competitionId?.let { arrayOf(it) } ?: BaseRepository.getCompetitionIdArray()
        viewModelScope.launch {
            // runCatching turns any exception thrown by the request, including one rethrown by
            // await, into UIState.Error instead of ending the coroutine with it.
            _uiState.value = runCatching {
                // Ranks come from positions after filtering. For example, if the second of three
                // entries is invalid, the other two get ranks 1 and 2. A player with no
                // GOALS_SCORED entry, or a null value, shows 0 goals.
                UefaRestClientProvider2.with(getApplication()).loadPlayerStatistics(
                    RequestHelper.CacheControl.DEFAULT, competitionIds, Order.ASC, null,
                    BaseRepository.getCurrentSeason(), null, Statistic.Type.GOALS_SCORED,
                ).await()
            }.fold({ statistics ->
                UIState.Success(statistics.filter { it.isValid }.mapIndexed { index, it ->
                    TopScorerUiModel(
                        it.player.id, index + 1, it.player.internationalName, it.team.displayName,
                        Statistic.filterByType(it.statistics, Statistic.Type.GOALS_SCORED)?.value?.toInt() ?: 0,
                    )
                })
            }, { UIState.Error(throwable = it) })
        }
    }
}
