/*
 * Runs the feature card screen as an event-driven view model. InitFeatureCard loads the card
 * config and translations into state, then raises FetchCardDetail. That event compares the stored
 * mixed status with a freshly fetched one. If they match, it loads the card details normally; if
 * not, it busts endpoints and forces a refresh. Each of the two Job fields cancels its previous
 * coroutine before starting a new one, and use case failures leave the state unchanged. Card
 * clicks turn into a navigation effect, and clearCacheIfUserIsLoggedOut separately wipes stored
 * user data.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.feature_card

import androidx.lifecycle.viewModelScope
import com.bradara.gaminghub.eurofantasy.business.CardEndpointManager
import com.bradara.gaminghub.eurofantasy.business.data.PreferenceManager
import com.bradara.gaminghub.eurofantasy.business.data.repository.MixedRepository
import com.bradara.gaminghub.eurofantasy.business.domain.analytics.Track
import com.bradara.gaminghub.eurofantasy.business.domain.buster.PostEndpointSlug
import com.bradara.gaminghub.eurofantasy.business.ghcore.FantasyGamingHubAuthManager
import com.bradara.gaminghub.eurofantasy.business.interactor.buster.BustEndpointUseCase
import com.bradara.gaminghub.eurofantasy.business.interactor.common.UseCaseResult
import com.bradara.gaminghub.eurofantasy.business.interactor.feature_card.GetCardConfigAndTranslations
import com.bradara.gaminghub.eurofantasy.business.interactor.feature_card.GetFeatureCardDetails
import com.bradara.gaminghub.eurofantasy.framework.Logger
import com.bradara.gaminghub.eurofantasy.framework.ui.common.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch
import javax.inject.Inject

typealias Translations = Map<String, String>

/**
 * Returns the value stored under key, or calls default only when the key is missing, giving "-" if
 * no default is passed.
 */
fun Translations.getTranslation(key: String, default: () -> String = { "-" }) =
    this[key] ?: default()

@HiltViewModel
class MVIFeatureCardViewModel @Inject constructor(
    private val getCardConfigAndTranslations: GetCardConfigAndTranslations,
    private val getFeatureCardDetails: GetFeatureCardDetails,
    private val preferenceManager: PreferenceManager,
    val track: Track,
    private val bustEndpointUseCase: BustEndpointUseCase,
    private val endpointManager: CardEndpointManager,
    private val mixedRepository: MixedRepository
) : BaseViewModel<FeatureCardEvent, FeatureCardUIState, FeatureCardEffect>() {

    private var fetchFeatureCard: Job? = null // job fetching the feature card details
    private var fetchJob: Job? = null // job checking the mixed status

    init {
        Logger.i(TAG, "INIT")
    }

    private fun fetchCardConfigAndTranslations() {
        viewModelScope.launch {
            // On failure cardConfig stays null, so no detail fetch is ever triggered from here.
            when (val result = getCardConfigAndTranslations.invoke()) {
                is UseCaseResult.Failure -> {
                    // no-op
                }

                is UseCaseResult.Success -> {
                    setState {
                        copy(
                            cardConfig = result.resultData.config,
                            translations = result.resultData.translations
                        )
                    }
                    // The FetchCardDetail handler chooses forceFetch from the mixed status
                    // comparison, not from this argument.
                    setEvent(FeatureCardEvent.FetchCardDetail(true))
                }
            }
        }
    }


    private fun fetchFeatureCardDetail(forceFetch: Boolean = false) {
        // Cancelling first stops an older flow collection from overwriting featureCard after a
        // newer fetch starts.
        fetchFeatureCard?.cancel()
        fetchFeatureCard = viewModelScope.launch {
            setState { copy(featureCard = currentState.featureCard) }
            // Ends the coroutine without fetching while no config is loaded, for example when
            // FetchCardDetail arrives before InitFeatureCard succeeded.
            val cardConfig = currentState.cardConfig ?: return@launch
            // Collection keeps this job alive for the whole flow; each Success emission replaces
            // featureCard, while a Failure keeps the last shown card.
            getFeatureCardDetails(
                config = cardConfig,
                forceFetch = forceFetch
            ).collect { res ->
                when (res) {
                    is UseCaseResult.Failure -> {
                        // no-op
                    }

                    is UseCaseResult.Success -> {
                        setState {
                            copy(featureCard = res.resultData)
                        }
                    }
                }
            }
        }
    }

    // Acts only when the auth manager reports logged out and a stored user still exists; otherwise
    // it changes nothing.
    fun clearCacheIfUserIsLoggedOut() {
        viewModelScope.launch {
            if (FantasyGamingHubAuthManager.isLoggedIn) {
                return@launch
            }
            // firstOrNull yields null both for an empty flow and for a null first value, and
            // either case skips all removals.
            preferenceManager.user.firstOrNull() ?: return@launch
            Logger.i("clearCacheIfUserIsLoggedOut: ")
            preferenceManager.removeUser()
            preferenceManager.removeCookie()
            preferenceManager.removePlayingPlayerTotPoints()
            preferenceManager.removeRecommendedInfoPopupShown()
            preferenceManager.removeLeagueShareAchievement()
        }
    }

    override fun createInitialState(): FeatureCardUIState {
        return FeatureCardUIState()
    }

    override fun handleEvent(event: FeatureCardEvent) {
        when (event) {
            FeatureCardEvent.InitFeatureCard -> {
                fetchCardConfigAndTranslations()
            }

            is FeatureCardEvent.FetchCardDetail -> {
                fetchJob?.cancel()
                fetchJob = viewModelScope.launch {
                    // A missing stored status becomes -1 for the comparison below.
                    val previousMixedStatus = preferenceManager.mixedPreferences.firstOrNull() ?: -1
                    val mixedStatusRes = mixedRepository.getMixedStatus(endpointManager.featureCardMixedApiUrl)
                    val newUnixStatus = mixedStatusRes.data

                    // Example: stored 5 and fetched 5 give a normal fetch. Stored 5 and fetched 7,
                    // or a fetch that returned no data (null), take the bust-and-force path.
                    if (newUnixStatus != null && previousMixedStatus == newUnixStatus) {
                        // status unchanged - fetch the feature card details
                        fetchFeatureCardDetail(forceFetch = false)
                    } else {
                        // status changed - game state has changed - bust and fetch
                        Logger.i(TAG, "GameStateChanged!")
                        // Called before the forced fetch so that the refresh follows the bust
                        // request.
                        bustEndpointUseCase.invoke(PostEndpointSlug.BUST_AFTER_STATUS_CHANGE)
                        fetchFeatureCardDetail(forceFetch = true)
                    }
                }
            }

            is FeatureCardEvent.CardClick -> {
                // Sent as a one-shot effect rather than state, carrying the clicked card to the
                // navigation handler.
                setEffect { FeatureCardEffect.NavigateToGame(event.featureCard) }
            }
        }
    }

    companion object {
        private const val TAG = "MVIFeatureCardViewModel"
    }
}
