/*
 * Settles the quiz attempt with the server when a game ends without finishing normally, then tells
 * the screen what to do next. The outcome depends on whether the game is minimised: if it is, the
 * screen is sent the game-finished result with the current score card; if not, it is sent a plain
 * exit. Clearing `isGameSettling` runs on every path.
 */
package com.bradara.gaminghub.molcore.gamemol.presentation.game

import com.bradara.gaminghub.molcore.core.business.utils.Logger
import com.bradara.gaminghub.molcore.core.business.utils.UseCaseResult
import com.bradara.gaminghub.molcore.gamemol.business.interactor.SettleQuizStateTypeEnum
import kotlinx.coroutines.delay

/**
 * Settle quiz result if game was not properly finished.
 */
internal suspend fun MOLGameViewModel.settleUnfinishedQuizAsync(exitType: SettleQuizStateTypeEnum) {
    try {
        /* No valid attempt id means we can directly exit */
        val attemptId = getValidAttemptId()?.toIntOrNull()?.takeIf { it != 0 } ?: run {
            setEffect { MOLGameContractor.Effect.ExitFromGame }
            // This early return still passes through the finally block, so the settling flag is
            // cleared.
            return
        }
        settleQuizUseCase.invoke(
            attemptId, exitType, uiState.gameId
        ).let { result ->
            when (result) {
                is UseCaseResult.Success -> {
                    if (!uiState.isGameMinimise) {
                        setEffect { MOLGameContractor.Effect.ExitFromGame }
                    } else {
                        // Waits 1.5 seconds before reporting the result for a minimised game.
                        delay(1500)
                        uiState.quizScoredCard.totpoints
                        setEffect {
                            MOLGameContractor.Effect.OnGameFinished(
                                uiState.gameId, attemptId.toString(),
                                uiState.quizScoredCard, uiState.gameType, uiState.questionPoint
                            )
                        }
                    }
                }

                is UseCaseResult.Failure -> {
                    Logger.d("MOLGame", "Settlement failed: ${result.throwable.message}")
                    // Even when settlement fails, a minimised game still reports its locally held
                    // score card.
                    if (uiState.isGameMinimise) {
                        uiState.quizScoredCard.totpoints
                        setEffect {
                            MOLGameContractor.Effect.OnGameFinished(
                                uiState.gameId, attemptId.toString(),
                                uiState.quizScoredCard, uiState.gameType, uiState.questionPoint
                            )
                        }
                    } else {
                        setEffect { MOLGameContractor.Effect.ExitFromGame }
                    }
                }
            }
        }
    } catch (e: Exception) {
        Logger.d("MOLGame", "Settlement error: ${e.message}")
        // Any thrown exception falls back to a plain exit, whatever the minimised state.
        setEffect { MOLGameContractor.Effect.ExitFromGame }
    } finally {
        isGameSettling = false
    }
}
