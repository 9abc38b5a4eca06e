/*
 * Loads the player's details for the current game and rebuilds the game state from them. It then
 * either resumes a pending attempt or fetches the first question. A loader flag is shown for the
 * whole call and is cleared on both the failure and the success path. The guest flag goes into the
 * new state and also stops guests from resuming.
 */
package com.bradara.gaminghub.molcore.gamemol.presentation.game

import com.bradara.gaminghub.molcore.core.business.utils.Logger
import com.bradara.gaminghub.molcore.core.business.utils.UseCaseResult
import com.bradara.gaminghub.molcore.core.navigation.GameScreens
import kotlinx.coroutines.flow.firstOrNull

internal class FetchQuizDetailsWork(private val model: MOLGameViewModel) {
    suspend fun run() {
        model.setState { copy(showFirstQuestionLoader = true) }
        // firstOrNull suspends until the cache emits once; an empty flow or a null value gives
        // false.
        val isGuestUser = model.sessionCache.getIsGuestUser().firstOrNull() ?: false
        Logger.d("MolViewModel", "isGuestUser : $isGuestUser")
        // On failure, only the loader is hidden; neither resume nor question fetch starts.
        when (val result = model.getUserDetailUseCase.execute(model.uiState.gameId)) {
            is UseCaseResult.Failure -> {
                model.setState { copy(showFirstQuestionLoader = false) }
                return
            }
            is UseCaseResult.Success -> {
                val userDetailsData = result.data.userDetailsData
                // Only a resumeFlag of exactly 1 counts as resumable; any other value starts
                // fresh.
                val isResumeDataAvailable = userDetailsData.resumeFlag == 1
                val resumeAttemptId = userDetailsData.pendAtmptid
                val attempt = userDetailsData.atmptNo
                val mAtmptNo = if (isResumeDataAvailable) attempt else attempt + 1
                // Builds a fresh state; only the booster data is carried over from the previous one
                model.setState {
                    // A pending attempt id of 0 means none, so the current attemptId is kept; a
                    // pendAtmptid of 42 gives "42".
                    MOLGameContractor.State(
                        isResumeGame = isResumeDataAvailable,
                        isBoosterAvailable = isBoosterAvailable,
                        boosterList = boosterList,
                        attemptId = if (resumeAttemptId != 0) resumeAttemptId.toString() else model.uiState.attemptId,
                        isGuestUser = isGuestUser,
                        activeGameData = GameScreens.activeGameData,
                        isUnlimitedQuestions = GameScreens.activeGameData.isUnlimitedQuestions
                    )
                }
                model.setState { copy(showFirstQuestionLoader = false) }
                // Guests always get a fresh first question, even when resume data exists.
                if (isResumeDataAvailable && !isGuestUser) {
                    model.handleResumeFlow()
                } else {
                    model.fetchMOLStartGameQuestion()
                }
            }
        }
    }
}
