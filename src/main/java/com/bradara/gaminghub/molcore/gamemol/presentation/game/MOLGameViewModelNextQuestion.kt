/*
 * Fetches the next card after an answer and plays out the result in timed steps. First it writes
 * the answered value into the last card and pauses, then marks that card correct or wrong and
 * records whether the attempt ended. Unless the answer was wrong and the attempt ended, it pauses
 * again and appends the new card, then resets boosters and the timer and raises the question
 * number. Each step rereads uiState, because setState calls and delays run in between. It finishes
 * by emitting the finished-game effect or restarting the countdown.
 */
package com.bradara.gaminghub.molcore.gamemol.presentation.game

import com.bradara.gaminghub.molcore.core.business.utils.Logger
import com.bradara.gaminghub.molcore.core.business.utils.Resource
import kotlinx.coroutines.delay

suspend fun MOLGameViewModel.loadNextGameQuestion(selectedQuestionType: Int) {
    when (val result = molRepository.fetchMOLNextGameCard(getMOLCardRequestParam(selectedQuestionType), uiState.isUnlimitedQuestions)) {
        is Resource.Error -> {
            // On error only this field is cleared; the card list, timer and question number stay
            // as they were.
            attemptQuestionCountDown = null
        }

        is Resource.Success ->
            result.data.let {
                val questionCard = it.questionModel
                val cardId = questionCard.uniqueId
                val isAttemptQuestionCorrect = it.isLastAnswerCorrect
                val isAttemptEnds = it.isAttemptEnds
                val attemptQuestionValue = it.lastPlayerValue

                Logger.d("fetchMOLNextGameQuestion", "isAttemptQuestionCorrect :$isAttemptQuestionCorrect | attemptQuestionValue : $attemptQuestionValue")

                val cardList = uiState.questionCardList.toMutableList()
                val latestIndex = cardList.lastIndex
                // Requires at least one card in questionCardList, since an empty list gives
                // lastIndex -1 and this lookup would throw.
                val latestItem = uiState.questionCardList[latestIndex]
                val selectedCardItem = latestItem.copy(currentAnswerValue = attemptQuestionValue.toString())
                cardList[latestIndex] = selectedCardItem
                setState { copy(attemptLeft = it.attemptLeft, questionCardList = cardList) }
                // The two-second pause keeps the submitted value on screen before the verdict is
                // applied.
                delay(2000)

                // Reads uiState again instead of reusing cardList, so the marking builds on
                // whatever state holds after the delay.
                val latestQuestionCardIndex = uiState.questionCardList.lastIndex
                val markedCardList = uiState.questionCardList.toMutableList()
                val latestQuestionCardItem = markedCardList[latestQuestionCardIndex]
                markedCardList[latestQuestionCardIndex] =
                    latestQuestionCardItem.copy(isCorrectAnswer = isAttemptQuestionCorrect, isAttemptEnd = isAttemptEnds)
                setState { copy(questionCardList = markedCardList) }
                // Example: a wrong answer that ends the attempt keeps the list unchanged, so no
                // new card appears, while a correct answer that ends the attempt still appends the
                // card after 1.5 s.
                val nextCardList =
                    if (!isAttemptQuestionCorrect && isAttemptEnds) {
                        uiState.questionCardList
                    } else {
                        delay(1_500)
                        val cards = uiState.questionCardList.toMutableList()
                        cards.add(CardItem(cardId, questionType = it.questionType, questionCard = questionCard))
                        cards
                    }

                // Boosters that were active on this question stay selected, and every booster is
                // disabled.
                val boosterList =
                    uiState.boosterList
                        .map { item ->
                            item.copy(
                                isSelected = if (item.isActive) true else item.isSelected,
                                isBoosterEnabled = false,
                            )
                        }

                setState {
                    copy(
                        boosterList = boosterList,
                        questionCardList = nextCardList,                                                                          // add the question in the list
                        countdownValue = if (!isAttemptEnds) uiState.startCountDownValue else uiState.countdownValue,    // reset the timer while the attempt goes on
                        isBoosterAvailable = false,                                                                                   // disables again  boosters
                        questionNumber = uiState.questionNumber + 1,                                 // increment question number
                        streakCount = it.streakTotal,
                        totalPoint = it.totalPoint,
                    )
                }
                // Cleared on both the error and success paths before the next step begins.
                attemptQuestionCountDown = null

                // When the attempt ends the countdown is not restarted, and countdownValue keeps
                // its current value instead of being reset.
                if (isAttemptEnds) {
                    // Attempt ended: wait before reporting the finished game.
                    delay(1500)
                    setEffect {
                        MOLGameContractor.Effect.OnGameFinished(
                            uiState.gameId,
                            uiState.attemptId.toString(),
                            uiState.quizScoredCard,
                            uiState.gameType,
                            uiState.questionPoint,
                        )
                    }
                } else {
                    startCountDown()
                    setEffect { MOLGameContractor.Effect.TrackQuestion }
                }
            }
    }
}
