/*
 * Waits four seconds, then clears the time-up flag in the state.
 */
package com.bradara.gaminghub.molcore.gamemol.presentation.game

import kotlinx.coroutines.delay

internal class HandleEventDelayedClear(private val model: MOLGameViewModel) {
    suspend fun run() {
        delay(4000)
        model.setState { copy(isTimeUp = false) }
    }
}
