/*
 * Turns the nullable fields of a game-status entity into a MolGameStatus in which most fields can
 * no longer be null: missing strings become empty, missing flags false and missing counts zero.
 */
package com.bradara.gaminghub.molcore.core.business.model.game

import com.bradara.gaminghub.molcore.overview.presentation.GameTypeValueEnum
import com.bradara.gaminghub.molcore.overview.presentation.getGameType

/**
 * isdisable is true only for the value 1, so null or 2 both give false. isNextQuizTimerAvailable
 * reads the raw values before their zero defaults: hr null and min 5 gives true with
 * next_quiz_hr_left 0, and both null gives false.
 */
fun MolGameStatusE.toDomain() = MolGameStatus(
    gameTitle = gameTitle ?: "",
    isdisable = isdisable == 1,
    isDailyQuiz = gametype == GameTypeValueEnum.DAILY_QUIZ.type,
    quiztypeid = quiztypeid ?: "",
    gameTypeEnum = getGameType(gametype ?: ""),
    gaTitle = gaTitle ?: "",
    isMediaQuiz = isMediaQuiz ?: false,
    isDifficultyTimer = isDifficultyApplied ?: false,
    defaultDifficulty = defaultDifficulty ?: 0,
    difficultyTimer = difficultyTimer ?: 0,
    next_quiz_start_text = next_quiz_start_text ?: "",
    next_quiz_start_hr_text = next_quiz_start_hr_text ?: "",
    next_quiz_start_min_text = next_quiz_start_min_text ?: "",
    next_quiz_hr_left = next_quiz_hr_left ?: 0,
    next_quiz_min_left = next_quiz_min_left ?: 0,
    isNextQuizTimerAvailable = next_quiz_hr_left != null || next_quiz_min_left != null,
    str_next_quiz_hr_left = str_next_quiz_hr_left,
    str_next_quiz_min_left = str_next_quiz_min_left,
    gaPageTitle = gaPageTitle ?: "",
    gaPageName = gaPageName ?: "",
    gaPageSubType = gaPageSubType ?: "",
    isUnlimitedQuestions = isUnlimitedQuestions ?: false,
)
