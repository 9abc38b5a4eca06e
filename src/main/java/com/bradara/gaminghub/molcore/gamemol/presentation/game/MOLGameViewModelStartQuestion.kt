/*
 * Loads the opening cards of a game from the unlimited or the regular endpoint, chosen by
 * uiState.isUnlimitedQuestions. It turns those cards into the card list and sets up the timer,
 * attempt and scoring state, then starts the countdown. The first-question loader is hidden on
 * both error and success, and on success only after the countdown has started.
 */
package com.bradara.gaminghub.molcore.gamemol.presentation.game

import com.bradara.gaminghub.molcore.core.business.utils.Resource
import com.bradara.gaminghub.molcore.gamemol.business.domain.model.game.MOLCardModel

suspend fun MOLGameViewModel.loadStartGameQuestion(){
    val gameResult =  if (uiState.isUnlimitedQuestions) molRepository.fetchMOLUnlimitedGameCard(getMOLAttemptApiRequestParam())
                     else molRepository.fetchMOLGameCard(getMOLAttemptApiRequestParam())

    when (gameResult) {
        is Resource.Error -> {
            setState { copy(showFirstQuestionLoader = false) }
        }

        is Resource.Success ->
            gameResult.data.let { gameModel ->

                val attemptId = gameModel.attemptId

                // Always holds two cards in this order: the attempt card first, then the question
                // card, so the question sits last, where loadNextGameQuestion writes answers.
                var questionList = mutableListOf<MOLCardModel>()
                questionList.add(gameModel.attemptModel)
                questionList.add(gameModel.questionModel)
                var cardItemList: MutableList<CardItem> = mutableListOf()
                questionList.forEach {
                    cardItemList.add(
                        CardItem(
                        uniqueId = it.uniqueId,
                        isAttemptCard = it.isAttemptCard,
                        currentAnswerValue = it.values,
                        questionType = gameModel.questionType,
                        questionCard = it
                    ))
                }

                // A null or "0" attemptId keeps the existing uiState.attemptId; for example "0"
                // keeps the previous id, while "57" becomes "57".
                val userAttemptId = attemptId?.takeUnless { it == "0" }
                    ?.toString() ?: uiState.attemptId
                // countdownValue and startCountDownValue both take gameTimer, so later
                // per-question timer resets return to this value, and questionNumber restarts at
                // 0.
                setState {
                    copy(
                        molGameModel = gameModel,
                        countdownValue = gameModel.gameTimer,
                        startCountDownValue = gameModel.gameTimer,
                        attemptLeft = gameModel.attemptLeft,
                        questionNumber = 0,
                        attemptId = userAttemptId,
                        totalQuestionCount = gameModel.totalQuestions,
                        questionCardList = cardItemList,
                        questionPoint = gameModel.perQuestionPoint
                    )
                }
                    startCountDown()
                setEffect { MOLGameContractor.Effect.TrackQuestion }
                setState { copy(showFirstQuestionLoader = false) }
            }
    }
}
