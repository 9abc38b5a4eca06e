/*
 * Defines the splash screen's UI contract: a loader flag as state, a one-time navigation or
 * message effect, and a single event that starts game initialization.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.splash

import com.bradara.gaminghub.eurofantasy.framework.ui.common.UiEffect
import com.bradara.gaminghub.eurofantasy.framework.ui.common.UiEvent
import com.bradara.gaminghub.eurofantasy.framework.ui.common.UiState

sealed class SplashContract {
    data class State(
        val showLoader: Boolean
    ) : UiState


    sealed class Effect : UiEffect {
        /**
         * Carries the target as SplashViewModel.NavigateDirection.
         */
        data class NavigateToScreen(val direction: SplashViewModel.NavigateDirection) : Effect()
        data class ShowMessage(val message: String) : Effect()
    }


    sealed class Event : UiEvent {
        data object InitializeGame : Event()
    }
}
