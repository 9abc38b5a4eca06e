package com.bradara.gaminghub.molcore.gamemol.presentation.game

import com.bradara.gaminghub.molcore.core.navigation.GameScreens
import kotlinx.coroutines.flow.first

suspend fun MOLGameViewModel.loadMOLGuestFlag() {
    // A null cached guest flag is treated as a registered user, not a guest.
    val isGuest = sessionCache.getIsGuestUser().first() ?: false
    setState {
        copy(
            isGuestUser = isGuest,
            activeGameData = GameScreens.activeGameData,
            isUnlimitedQuestions = GameScreens.activeGameData.isUnlimitedQuestions,
        )
    }
    // Trigger the quiz details fetch now that we know the session type.
    fetchQuizDetails()
}
