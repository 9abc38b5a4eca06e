package com.bradara.gaminghub.molcore.core.ui.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.bradara.gaminghub.molcore.core.business.interactor.InitializeGameUseCase
import com.bradara.gaminghub.molcore.core.business.utils.ApiResult
import com.bradara.gaminghub.molcore.core.ui.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

/** The game's own view model, shared by its screens: it starts the game with its remote config and translations. */
@HiltViewModel
class MainViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val initializeGameUseCase: InitializeGameUseCase,
) : BaseViewModel<MainViewModelContract.Event, MainViewModelContract.State, MainViewModelContract.Effect>(savedStateHandle) {

    override fun createInitialState() = MainViewModelContract.State()

    override fun handleEvent(event: MainViewModelContract.Event) {
        when (event) {
            is MainViewModelContract.Event.NetworkState ->
                setState { copy(networkStatus = event.networkStatus, networkStateMessage = event.message) }
        }
    }

    /** Loads the config and translations; the game is ready once [MainViewModelContract.State.initializationComplete]. */
    fun initGame() {
        viewModelScope.launch {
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
}
