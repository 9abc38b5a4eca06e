/*
 * A Hilt view model that keeps game data current and carries one-shot results between screens. On
 * creation it watches the stored user and collects game days while that user has a team. It also
 * watches stored game days and refetches the player list when the matchday changes. Setters wrap
 * results in Event values on LiveData for observers to consume, and each refresh or polling method
 * cancels its earlier job before starting a new one. Mixed polling compares network values with a
 * stored one, and on a change it busts an endpoint, refreshes game data and reports through
 * burstEvent.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.bradara.gaminghub.eurofantasy.business.Store
import com.bradara.gaminghub.eurofantasy.business.data.PreferenceManager
import com.bradara.gaminghub.eurofantasy.business.domain.buster.PostEndpointSlug
import com.bradara.gaminghub.eurofantasy.business.domain.gameplay.GameDay
import com.bradara.gaminghub.eurofantasy.business.interactor.FetchPlayers
import com.bradara.gaminghub.eurofantasy.business.interactor.GetGameDays
import com.bradara.gaminghub.eurofantasy.business.interactor.IngestDefaultTranslationUseCase
import com.bradara.gaminghub.eurofantasy.business.interactor.buster.BustEndpointUseCase
import com.bradara.gaminghub.eurofantasy.business.interactor.mixed.PollMixed
import com.bradara.gaminghub.eurofantasy.business.interactor.refresh.RefreshGameCreateFlowUseCase
import com.bradara.gaminghub.eurofantasy.business.interactor.refresh.RefreshGameDataUseCase
import com.bradara.gaminghub.eurofantasy.business.interactor.refresh.RefreshGameManageFlowUseCase
import com.bradara.gaminghub.eurofantasy.framework.BurstEvent
import com.bradara.gaminghub.eurofantasy.framework.BurstType
import com.bradara.gaminghub.eurofantasy.framework.Event
import com.bradara.gaminghub.eurofantasy.framework.Logger
import com.bradara.gaminghub.eurofantasy.framework.helper.NetworkStatus
import com.bradara.gaminghub.eurofantasy.framework.helper.NetworkStatusTracker
import com.bradara.gaminghub.eurofantasy.framework.menu.MenuItemDataHelper
import com.bradara.gaminghub.eurofantasy.framework.ui.common.firstOrNullNonLoading

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@HiltViewModel
internal class FantasyViewModel @Inject internal constructor(
    private val savedStateHandle: SavedStateHandle,
    private val pollMixed: PollMixed,
    private val networkStatusTracker: NetworkStatusTracker,
    private val fetchPlayer: FetchPlayers,
    private val refreshGameDataUseCase: RefreshGameDataUseCase,
    private val refreshGameCreateFlowUseCase: RefreshGameCreateFlowUseCase,
    private val refreshGameManageFlowUseCase: RefreshGameManageFlowUseCase,
    val store: Store,
    val preferenceManager: PreferenceManager,
    val getGameDays: GetGameDays,
    val menuItemDataHelper: MenuItemDataHelper,
    private val bustEndpointUseCase: BustEndpointUseCase,
    private val livePlayerPointPollingHelper: LivePlayerPointPollingHelper,
    private val ingestDefaultTranslationUseCase: IngestDefaultTranslationUseCase,
) : ViewModel() {
    /**
     * Holds the game-day collection started for the current team user, so that a change of user or
     * loss of the team can cancel it.
     */
    private var gameDaysCollectJob: Job? = null

    /**
     * Held here so the measurement lasts as long as the view model rather than a single view
     * instance.
     */
    var myTeamPitchMeasurement: Pair<Int, Int>? = null

    var transferTeamPitchMeasurement: Pair<Int, Int>? = null

    /**
     * Restored from saved state, falling back to false when nothing was saved.
     */
    private var isNavigatedToSplash: Boolean =
        savedStateHandle[EXTRA_NAVIGATED_TO_SPLASH] ?: false

    /**
     * Called once from init, and its collection runs for the lifetime of viewModelScope.
     */
    private fun fetchGameDaysWhenUserLoggedIn() {
        viewModelScope.launch {
            // Only a change of user key or team flag restarts the work, so updates to the same
            // user's other fields don't refetch game days.
            preferenceManager.user.distinctUntilChangedBy { it?.key to it?.isTeamExists }.collect { user ->
                if (user != null && user.isTeamExists == 1) {
                    // Cancelling first keeps at most one game-day collection running when the key
                    // changes from one team user to another.
                    gameDaysCollectJob?.cancel()
                    // Launched as a child of the collecting coroutine, so the user flow keeps
                    // being watched while game days stream.
                    gameDaysCollectJob = launch {
                        Logger.i("Fetching GameDays")
                        // The flow is collected with no action, only for the work getGameDays does
                        // as it emits.
                        getGameDays(true).collect()
                    }
                } else {
                    // A null user, or a user whose isTeamExists is not 1, stops any game-day
                    // collection.
                    gameDaysCollectJob?.cancel()
                }
            }
        }
    }

    /**
     * For example, if the first mdDetails key is "5" and the stored player-list matchday is 4,
     * players are fetched for 5 and 5 is stored, so the next emission with 5 does nothing. A
     * missing or non-numeric key falls back to store.constraints.matchdayId.
     */
    private fun fetchLatestMatchDayPlayerList(gameDay: GameDay) {
        Logger.i("fetchLatestMatchDayPlayerList: ")

        // Runs on the Default dispatcher, off the main thread.
        viewModelScope.launch(Dispatchers.Default) {
            val currMdId = gameDay.mdDetails.keys.firstOrNull()?.toIntOrNull()
                ?: store.constraints?.matchdayId
            val currMdIdInPlayerList = preferenceManager.playerListMdId.first()

            currMdId ?: return@launch

            // A fetch happens only when the matchday differs from the matchday already recorded for
            // the player list.
            if (currMdId == currMdIdInPlayerList) return@launch

            // Suspends until the first non-loading emission, and the matchday is recorded once
            // that arrives, whatever it contains.
            fetchPlayer(currMdId, store.config?.TOURID.toString(), true).firstOrNullNonLoading()
            preferenceManager.setPlayerListMdId(currMdId)
        }
    }

    /**
     * Each call launches its own coroutine, and earlier calls are not cancelled.
     */
    fun ingestDefaultTranslations(gameVersion: String) {
        viewModelScope.launch {
            ingestDefaultTranslationUseCase(gameVersion)
        }
    }

    /**
     * Posted by refreshCreate, refreshManage and startMixedPolling, and wrapped in Event so that
     * one emission is handled once.
     */
    val burstEvent: LiveData<Event<BurstEvent>>
        get() = _burstEvent

    /**
     * Shared by refreshCreate and refreshManage, so starting either one cancels a running refresh
     * of the other kind.
     */
    private var refreshJob: Job? = null
    private var mixedPollingJob: Job? = null

    private val _burstEvent = MutableLiveData<Event<BurstEvent>>()

    val transferResult: LiveData<Event<TransferResult>>
        get() = _transferResult

    private val _transferResult = MutableLiveData<Event<TransferResult>>()

    val subsResult: LiveData<Event<SubstitutionResult>>
        get() = _subsResult
    private val _subsResult = MutableLiveData<Event<SubstitutionResult>>()

    val deleteLeagueResult: LiveData<Event<String>>
        get() = _deleteLeagueResult
    private val _deleteLeagueResult = MutableLiveData<Event<String>>()

    val leaveLeagueResult: LiveData<Event<String>>
        get() = _leaveLeagueResult
    private val _leaveLeagueResult = MutableLiveData<Event<String>>()

    val leagueSettingChangesResult: LiveData<Event<LeagueSettingChangesResult>>
        get() = _leagueSettingChangesResult
    private val _leagueSettingChangesResult = MutableLiveData<Event<LeagueSettingChangesResult>>()

    val updateTeamNameResult: LiveData<Event<Boolean>>
        get() = _updateTeamNameResult
    private val _updateTeamNameResult = MutableLiveData<Event<Boolean>>()

    /**
     * Reads saved state rather than the field, so the value survives process recreation.
     */
    fun isNavigatedToSplash(): Boolean {
        return savedStateHandle[EXTRA_NAVIGATED_TO_SPLASH] ?: false
    }

    /**
     * viewModelScope work is cancelled by the framework, but the polling helper's jobs are
     * cancelled here explicitly.
     */
    override fun onCleared() {
        livePlayerPointPollingHelper.cancelAllJobs()
        super.onCleared()
    }

    /**
     * Only Success and Failure post a burst event, and any other result leaves burstEvent
     * unchanged.
     */
    fun refreshCreate() {
        refreshJob?.cancel()
        refreshJob = viewModelScope.launch {
            val resultUseCase = refreshGameCreateFlowUseCase()

            if (resultUseCase == RefreshGameCreateFlowUseCase.UseCaseResult.Success) {
                _burstEvent.value = Event(BurstEvent.Success(BurstType.PULL_TO_REFRESH))
            } else if (resultUseCase == RefreshGameCreateFlowUseCase.UseCaseResult.Failure) {
                _burstEvent.value = Event(BurstEvent.Failed)
            }
        }
    }

    /**
     * Mirrors refreshCreate with the manage-flow use case, and uses the same refreshJob.
     */
    fun refreshManage() {
        refreshJob?.cancel()
        refreshJob = viewModelScope.launch {
            val resultUseCase = refreshGameManageFlowUseCase()

            if (resultUseCase == RefreshGameManageFlowUseCase.UseCaseResult.Success) {
                _burstEvent.value = Event(BurstEvent.Success(BurstType.PULL_TO_REFRESH))
            } else if (resultUseCase == RefreshGameManageFlowUseCase.UseCaseResult.Failure) {
                _burstEvent.value = Event(BurstEvent.Failed)
            }
        }
    }

    /**
     * Exposed as-is from the tracker, and its updates depend on registerNetworkStatusCallback
     * having been called.
     */
    val networkStatus: StateFlow<NetworkStatus> = networkStatusTracker.networkStatus

    val refreshOverview: LiveData<Event<Boolean>>
        get() = _refreshOverview

    private val _refreshOverview = MutableLiveData<Event<Boolean>>()

    /**
     * Both watchers start at construction, so they need no call from the screen.
     */
    init {
        fetchGameDaysWhenUserLoggedIn()

        // fetch latest matchday player list when new gamedays available
        preferenceManager.gameDaysData.onEach {
            // A null game-days value is ignored, and each non-null emission launches a separate
            // fetch coroutine.
            it?.let { gameDays -> fetchLatestMatchDayPlayerList(gameDays) }
        }.launchIn(viewModelScope)
    }

    fun refreshOverview() {
        _refreshOverview.value = Event(true)
    }

    /**
     * Pairs with unregisterNetworkStatusCallback, and the caller decides when each is called.
     */
    fun registerNetworkStatusCallback() {
        networkStatusTracker.register()
    }

    fun setDeleteLeagueResult(message: String) {
        _deleteLeagueResult.value = Event(message)
    }

    fun setLeagueSettingChangesResult(leagueSettingChangesResult: LeagueSettingChangesResult) {
        _leagueSettingChangesResult.value = Event(leagueSettingChangesResult)
    }

    fun setLeaveLeagueResult(message: String) {
        _leaveLeagueResult.value = Event(message)
    }

    /**
     * Updates both the field and saved state, so isNavigatedToSplash() reflects the change after
     * recreation.
     */
    fun setNavigatedToSplash(isNavigatedToSplash: Boolean) {
        this.isNavigatedToSplash = isNavigatedToSplash
        savedStateHandle[EXTRA_NAVIGATED_TO_SPLASH] = isNavigatedToSplash
    }

    fun setSubstitutionResult(substitutionResult: SubstitutionResult) {
        _subsResult.value = Event(substitutionResult)
    }

    fun setTransferResult(transferResult: TransferResult) {
        _transferResult.value = Event(transferResult)
    }

    fun setUpdateTeamNameResult(updated: Boolean) {
        _updateTeamNameResult.value = Event(updated)
    }

    fun startLivePlayerPointPolling() {
        livePlayerPointPollingHelper.startLivePlayerPointPolling()
    }

    /**
     * For example, if the stored value is 3, a poll of 3 does nothing. A poll of 4 saves 4, busts,
     * refreshes and posts a burst, after which 4 becomes the comparison value. When no value is
     * stored, the fallback -1 never matches a filtered poll, so the first poll always refreshes.
     */
    fun startMixedPolling() {
        mixedPollingJob?.cancel()
        mixedPollingJob = viewModelScope.launch {
            var mixedPreference = preferenceManager.mixedPreferences.first() ?: -1

            // -1 from the poll means no value and is skipped
            pollMixed().filter { it != -1 }.collect { mixed ->
                Logger.i("startMixedPolling: from network:$mixed ; from local:$mixedPreference")
                if (mixed != mixedPreference) {
                    Logger.i("Refresh game data")
                    // The value is saved before refreshing, so if the refresh fails the same value
                    // does not trigger it again.
                    preferenceManager.setMixedPreferences(mixed)

                    // triggers bust
                    bustEndpointUseCase(PostEndpointSlug.BUST_AFTER_STATUS_CHANGE)

                    // Runs after the bust call returns, in the same coroutine, so each change is
                    // handled fully before the next poll value is collected.
                    val resultUseCase = refreshGameDataUseCase()
                    if (resultUseCase == RefreshGameDataUseCase.UseCaseResult.Failure) {
                        _burstEvent.value =
                            Event(BurstEvent.Failed)
                    } else if (resultUseCase == RefreshGameDataUseCase.UseCaseResult.Success) {
                        _burstEvent.value = Event(BurstEvent.Success(BurstType.MIXED))
                    }
                }
                // Keeps a local copy, so later comparisons use the last polled value without
                // reading preferences again.
                mixedPreference = mixed
            }
        }
    }

    fun stopLivePlayerPointPolling() {
        livePlayerPointPollingHelper.stopLivePlayerPointPolling()
    }

    fun unregisterNetworkStatusCallback() {
        networkStatusTracker.unregister()
    }

    /**
     * Carried to observers through setLeagueSettingChangesResult and leagueSettingChangesResult.
     */
    data class LeagueSettingChangesResult(val leagueName: String, val members: Int)

    /**
     * Results of a transfer attempt, set through setTransferResult. NoChanges has no message.
     */
    sealed class TransferResult {
        data class Success(val message: String) : TransferResult()
        data class Error(val message: String) : TransferResult()
        object NoChanges : TransferResult()
    }

    /**
     * The substitution counterpart of TransferResult, delivered through subsResult.
     */
    sealed class SubstitutionResult {
        data class Success(val message: String) : SubstitutionResult()
        data class Error(val message: String) : SubstitutionResult()
        object NoChanges : SubstitutionResult()
    }

    companion object {
        private val TAG = FantasyViewModel::class.java.simpleName
        /**
         * The key under which the splash-navigation flag is stored in SavedStateHandle.
         */
        private const val EXTRA_NAVIGATED_TO_SPLASH = "navigated_to_splash"
    }
}
