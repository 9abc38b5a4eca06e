/*
 * Hilt view model for the match detail screen that owns its UI state and starts its load, update
 * and tracking tasks. The helper classes in this package receive the view model itself. They read
 * its config, startTab and hasMultipleEvents, and they write mutableUiState directly, so all of
 * them share that state. On creation it loads the opened match and subscribes to its updates. It
 * also handles timeline events and reloads when the locked video state changes.
 */
package com.bradara.feature.match.presentation.center

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bradara.android.core.component.ui.compose.UIState
import com.bradara.feature.core.configuration.CompetitionSwitcher
import com.bradara.feature.core.navigation.PlayerDetailOpener
import com.bradara.feature.core.quanono.compose.ThemeCompetitionPhase
import com.bradara.feature.core.quanono.compose.ThemeProvider
import com.bradara.feature.core.quanono.compose.UefaUiResourcesProvider
import com.bradara.feature.core.quanono.compose.themeFor
import com.bradara.feature.match.presentation.navigation.MatchDetailOpenerData
import com.bradara.feature.match.presentation.timeline.TimelinePoolingService
import com.bradara.feature.match.ui.match.center.models.TabUiModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@HiltViewModel
internal class MatchDetailScreenViewodel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    internal val application: Application,
    themeProvider: ThemeProvider,
    val matchDetailConfig: MatchDetailConfig,
    competitionSwitcher: CompetitionSwitcher,
    internal val playerDetailOpener: PlayerDetailOpener,
    uiResources: UefaUiResourcesProvider,
    internal val timelinePollingService: TimelinePoolingService,
    internal val ioDispatcher: CoroutineDispatcher
) : ViewModel() {

    /**
     * Starts as Loading. The helpers write this flow, while the screen observes only the read-only
     * uiState view of it.
     */
    internal val mutableUiState = MutableStateFlow<UIState<MatchDetailUiState>>(UIState.Loading)
    val uiState: StateFlow<UIState<MatchDetailUiState>> = mutableUiState

    /**
     * Either navigation value may be null. With no args there is no match id, so nothing is loaded
     * or subscribed.
     */
    internal val openerData = savedStateHandle.get<MatchDetailOpenerData>("args")
    internal val startTab = savedStateHandle.get<TabUiModel.Tab>("startTab")
    /**
     * Set by MatchEventsHandler from the timeline event count and passed to buildHeader on every
     * header rebuild.
     */
    internal var hasMultipleEvents = false
    /**
     * Kept so that each initialLoad can cancel the previous load before starting a new one.
     */
    private var loadJob: Job? = null


    /**
     * Theme and uiResourceId are computed once at construction. Both fall back to the current
     * competition when no args were passed.
     */
    val theme = themeProvider.themeFor(
        competitionId = openerData?.competitionId ?: competitionSwitcher.currentCompetition().competitionId,
        season = openerData?.seasonYear.toString(),
        phase = ThemeCompetitionPhase.fromName(openerData?.phase?.name)
    )

    val uiResourceId = uiResources.resourcesFor(
        competitionId = openerData?.competitionId ?: competitionSwitcher.currentCompetition().competitionId,
        season = openerData?.seasonYear.toString(),
        phase = ThemeCompetitionPhase.fromName(openerData?.phase?.name)
    ).resourceId()

    init {
        matchDetailConfig.onViewModelCreated()

        viewModelScope.launch {
            // initialLoad only launches a job and returns, so the update subscription starts
            // without waiting for the first load to finish.
            openerData?.matchId?.let { matchId ->
                initialLoad(matchId)
                subscribeMatchUpdates(matchId)
            }
        }
        viewModelScope.launch {
            // collectLatest cancels unfinished handling of an older event pair when a newer pair
            // arrives.
            timelinePollingService.events.collectLatest { matchEvents ->
                MatchEventsHandler(this@MatchDetailScreenViewodel).handle(matchEvents)
            }
        }
        updateLockedVideo()
    }

    fun initialLoad(matchId: String) {
        // Cancelling first means a reload triggered by locked video updates replaces an in-flight
        // load instead of racing it.
        loadJob?.cancel()
        loadJob = viewModelScope.launch {
            MatchDetailInitialLoad(this@MatchDetailScreenViewodel, matchId).run()
        }
    }

    fun subscribeMatchUpdates(matchId: String) {
        // Each call launches a new, untracked subscription that runs until viewModelScope is
        // cancelled.
        viewModelScope.launch {
            MatchUpdatesSubscription(this@MatchDetailScreenViewodel, matchId).run()
        }
    }

    /**
     * Does nothing unless the state is Success with non-null data. The index is checked against
     * the tabs inside TabTrackingTask.
     */
    fun onTrackTabSelected(index: Int) {
        ((uiState.value as? UIState.Success)?.data)?.let { state ->
            viewModelScope.launch {
                TabTrackingTask(state, index, this@MatchDetailScreenViewodel).run()
            }
        }
    }

    private fun updateLockedVideo() {
        viewModelScope.launch {
            // Reloads the opened match whenever the locked video state changes
            matchDetailConfig.lockedVideoUpdates().collectLatest {
                openerData?.matchId?.let { matchId -> initialLoad(matchId) }
            }
        }
    }


    override fun onCleared() {
        super.onCleared()
        // Pairs with the onViewModelCreated call made in init.
        matchDetailConfig.onViewModelCleared()
    }
}
