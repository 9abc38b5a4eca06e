/*
 * Pushes a null game-play state into the given LiveData scope, so observers receive no state.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.home.myteam

import androidx.lifecycle.LiveDataScope
import com.bradara.gaminghub.eurofantasy.business.domain.gameplay.gamestate.GamePlayState

/** Emits a null [GamePlayState]. */
private suspend fun emitNullGamePlayState(scope: LiveDataScope<GamePlayState?>) {
    scope.emit(null)
}
