package com.bradara.gaminghub.molcore.gamemol.presentation.game

import kotlinx.coroutines.delay

/**
 * Start the question countdown, decreasing it once per second
 */
internal suspend fun MOLGameViewModel.runQuestionCountDown() {
    delay(1000)
    // Avoid multiple calls for countdown
    if (isQuestionCountDownRunning || isGameAbouttoStartCountDownRunning) return
    isQuestionCountDownRunning = true
    // With countdownValue 5, this loop runs 5 s after the initial 1 s wait, about 6 s in all.
    while (uiState.countdownValue > 0) {
        delay(1000)
        setState { copy(countdownValue = uiState.countdownValue - 1) }
    }
    if (!uiState.isGameMinimise) {
        /* Report the timer end only while the game screen is not minimised */
        setEvent(MOLGameContractor.Event.OnTimerFinished)
    }
}
