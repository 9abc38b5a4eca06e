package com.bradara.gaminghub.molcore.core.ui.viewmodel

import android.net.Uri
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import com.bradara.gaminghub.core.library.GamingHubAuthManager
import com.bradara.gaminghub.molcore.core.business.interactor.InitializeGameUseCase
import com.bradara.gaminghub.molcore.core.business.utils.ApiResult
import com.bradara.gaminghub.molcore.core.navigation.AppComposeNavigator
import com.bradara.gaminghub.molcore.core.preference.SessionCache
import com.bradara.gaminghub.molcore.core.ui.base.BaseViewModel
import com.bradara.gaminghub.molcore.gamemol.business.domain.model.scorecard.MOLScoreCardResponseModel
import java.io.File
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

/** The game's own view model, shared by its screens: it starts the game with its remote config and translations. */
@HiltViewModel
class MainViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val initializeGameUseCase: InitializeGameUseCase,
    private val sessionCache: SessionCache,
    val appComposeNavigator: AppComposeNavigator,
) : BaseViewModel<MainViewModelContract.Event, MainViewModelContract.State, MainViewModelContract.Effect>(savedStateHandle) {

    override fun createInitialState() = MainViewModelContract.State()

    override fun handleEvent(event: MainViewModelContract.Event) {
        when (event) {
            is MainViewModelContract.Event.NetworkState ->
                setState { copy(networkStatus = event.networkStatus, networkStateMessage = event.message) }
        }
    }

    /**
     * Loads the config and translations; the game is ready once [MainViewModelContract.State.initializationComplete].
     * With no one signed in to the hub, the player plays as a guest (the screens read the kept guest flag); a signed-in
     * user of the hub plays logged in, also once he signs in later.
     */
    fun initGame() {
        viewModelScope.launch {
            if (!GamingHubAuthManager.isLoggedIn()) sessionCache.saveIsGuestUser(true)
            // then the player follows the hub's user: a signed-in one plays logged in, else a guest
            launch { GamingHubAuthManager.getUser().asFlow().collect { sessionCache.saveIsGuestUser(it?.anonymous != false) } }
            setEffect { MainViewModelContract.Effect.Loading(true) }
            when (val result = initializeGameUseCase()) {
                is ApiResult.Success -> setState {
                    copy(config = result.data.config, translations = result.data.translations,
                        initializationComplete = true, isDataLoaded = true)
                }
                is ApiResult.Error -> {
                    setState { copy(isDataLoaded = false) }
                    setEffect { MainViewModelContract.Effect.ShowMessage(result.throwable.message) }
                }
            }
            setEffect { MainViewModelContract.Effect.Loading(false) }
        }
    }

    /** The screen captured for sharing (a result card). */
    fun setCaptureScreen(uri: Uri?) {
        setState { copy(captureFile = uri) }
    }

    /**
     * Shares the page at [path] (its share texts in the config's social share map; [params] fill the ids of its
     * link), with the captured screen if there is one.
     */
    fun onSocialShareClick(path: String, params: Array<String?> = emptyArray()) {
        val model = uiState.config.socialShareModel?.get(path) ?: return
        setState { copy(shareContent = true) }
        // the link's {0}, {1}, ... take the params in turn
        val link = params.foldIndexed(model.loadLink) { index, filled, id -> filled.replace("{$index}", id.orEmpty()) }
        val share = ShareUiModel(model.modalTitle, model.modalDesc, "${model.loadText} $link".trim())
        setEffect { MainViewModelContract.Effect.SocialShare(share, uiState.captureFile?.path?.let(::File)) }
    }

    /** Keeps the score card of a guest's last game (a guest's games are not kept by the server). */
    fun saveAnonymousMOLUserGameDetails(scoreCard: MOLScoreCardResponseModel) {
        setState { copy(anonymousMOLLastGameDetails = scoreCard) }
    }

    /** The points each right answer of the last game gave. */
    fun molPoints(perQuestionPoint: Int) {
        setState { copy(perMOLQuestionPoint = perQuestionPoint) }
    }
}
