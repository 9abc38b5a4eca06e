/*
 * Loads overview cards and kebab menu data from use cases as soon as the view model is created,
 * and derives whether pull-to-refresh is enabled from the stored user. Card loading runs in one
 * tracked job, and each refresh cancels the running collection before starting a new one. League
 * reactivation is a one-shot call whose outcome is posted as a success or error event carrying a
 * message. Cards, menu, app bar and pull-to-refresh state are exposed as StateFlows, while loading
 * and reactivation events are exposed as LiveData.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.home.overview

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.bradara.gaminghub.eurofantasy.business.data.PreferenceManager
import com.bradara.gaminghub.eurofantasy.business.domain.feature_card.CardScenarioCode
import com.bradara.gaminghub.eurofantasy.business.domain.overview.Card
import com.bradara.gaminghub.eurofantasy.business.interactor.GetKebabMenuDataUseCase
import com.bradara.gaminghub.eurofantasy.business.interactor.league.ReActivateLeague
import com.bradara.gaminghub.eurofantasy.business.interactor.overview.GetOverviewCardsUseCase
import com.bradara.gaminghub.eurofantasy.business.utils.Resource
import com.bradara.gaminghub.eurofantasy.framework.Event
import com.bradara.gaminghub.eurofantasy.framework.menu.MenuItemDataHelper
import com.bradara.gaminghub.eurofantasy.framework.ui.home.KebabMenuData

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.launch

/**
 * The OverviewViewModel provides the overview cards, kebab menu and league
 * reactivation results, and refreshes the card data when requested.
 */
@HiltViewModel
class OverviewViewModel @Inject constructor(
    private val reActivateLeague: ReActivateLeague,
    private val getOverviewCardsUseCase: GetOverviewCardsUseCase,
    private val getKebabMenuDataUseCase: GetKebabMenuDataUseCase,
    private val preferenceManager: PreferenceManager,
) : ViewModel() {
    /**
     * Written only by fetchOverviewCardData and read through getLoading.
     */
    private val _loading = MutableLiveData<Boolean>()
    private val _overviewCards = MutableStateFlow<List<Card>>(listOf())
    val overviewCards = _overviewCards.asStateFlow()
    /**
     * Holds the current card collection so a new fetch can cancel it, keeping only one collector
     * writing to the cards at a time.
     */
    private var overviewFetchJob: Job? = null

    private val _reActivateLeagueSuccessEvent = MutableLiveData<Event<String>>()

    private val _reActivateLeagueErrorEvent = MutableLiveData<Event<String>>()

    /**
     * Taken from the latest successful result; it stays false until one arrives and keeps its
     * value when a fetch fails.
     */
    private var _isPointCalculation = false

    /**
     * Shows a false-flagged, empty menu until the use case first emits.
     */
    private val _kebabMenuData = MutableStateFlow(KebabMenuData(false, emptyList()))
    val kebabMenuData: StateFlow<KebabMenuData> = _kebabMenuData.asStateFlow()

    private val _isAppBarExpanded = MutableStateFlow(true)
    val isAppBarExpanded = _isAppBarExpanded.asStateFlow()

    fun setAppBarExpanded(expanded: Boolean) {
        _isAppBarExpanded.value = expanded
    }

    private val _pullToRefreshEnabled = MutableStateFlow(false)
    val pullToRefreshEnabled = _pullToRefreshEnabled.asStateFlow()


    /**
     * The three launches run concurrently in viewModelScope, so their completion order is not
     * fixed.
     */
    init {
        fetchOverviewCardData()
        fetchKebabMenu()
        updatePullToRefreshEnabled()
    }

    private fun fetchKebabMenu() {
        viewModelScope.launch {

            getKebabMenuDataUseCase.invoke(MenuItemDataHelper.Screens.Overview)
                .collect {
                    _kebabMenuData.value = it
                }
        }
    }

    private fun fetchOverviewCardData() {
        // Cancelling first stops an older, still-collecting flow from overwriting newer cards.
        overviewFetchJob?.cancel()
        overviewFetchJob = viewModelScope.launch {
            _loading.value = true
            getOverviewCardsUseCase.invoke().collect {
                when (it) {
                    is GetOverviewCardsUseCase.UseCaseResult.Success -> {
                        // The flag is true only when the gamer card's code matches
                        // POINTS_BEING_CALCULATED.
                        _isPointCalculation =
                            it.gamerCard.trCode == CardScenarioCode.POINTS_BEING_CALCULATED.value
                        _overviewCards.value = it.cards
                    }
                    // A failure leaves the cards and point flag unchanged, but loading is still
                    // cleared below.
                    GetOverviewCardsUseCase.UseCaseResult.Failed -> {
                    }
                }
                // This runs after every emission, so loading turns false after the first result
                // even if the flow keeps emitting.
                _loading.value = false
            }

        }
    }

    private fun updatePullToRefreshEnabled() {
        viewModelScope.launch {
            // Users with the same key as the previous emission are skipped, so the flag is
            // recomputed only when the key changes, including to or from null.
            preferenceManager.user
                .distinctUntilChangedBy { it?.key }
                .collect { user ->
                    _pullToRefreshEnabled.value = user != null && user.isTeamExists == 1
                }
        }
    }


    fun refreshGamerCard() {
        fetchOverviewCardData()
    }

    fun reActivateLeague(leagueId: String, leagueCode: String) {
        viewModelScope.launch {
            // Any non-Success Resource is reported as an error, and a missing message becomes an
            // empty string.
            when (val response = reActivateLeague.invoke(leagueId, leagueCode)) {
                is Resource.Success -> {
                    _reActivateLeagueSuccessEvent.value = Event(response.message ?: "")
                }
                else -> {
                    _reActivateLeagueErrorEvent.value = Event(response.error?.message ?: "")
                }
            }
        }
    }

    fun getLoading(): LiveData<Boolean> = _loading
    fun getReActivateLeagueErrorEvent(): LiveData<Event<String>> = _reActivateLeagueErrorEvent
    fun getReActivateLeagueSuccessEvent(): LiveData<Event<String>> = _reActivateLeagueSuccessEvent
    /**
     * This is a plain getter rather than an observable, so callers see the value from the last
     * success at the moment they read it.
     */
    val isPointCalculation: Boolean get() = _isPointCalculation


    companion object {
        private const val TAG = "OverviewViewModel"
    }
}
