/*
 * Bundles the settings and display text for one game entry into a single immutable value; it holds
 * no logic, so every field is fixed when it is built.
 */
package com.bradara.gaminghub.molcore.core.business.model.game

import com.bradara.gaminghub.molcore.overview.presentation.GameTypeEnum

/**
 * Being a data class, it compares by field values and offers copy(), so changing a status means
 * copying it with new values; only the two str_ countdown fields accept null.
 */
data class MolGameStatus(
    val gameTitle: String,
    val isdisable: Boolean,
    val isDailyQuiz: Boolean,
    val quiztypeid: String,
    val gameTypeEnum: GameTypeEnum,
    val gaTitle: String,
    val isMediaQuiz: Boolean,
    val isDifficultyTimer: Boolean,
    val defaultDifficulty: Int,
    val difficultyTimer: Int,
    val next_quiz_start_text: String,
    val next_quiz_start_hr_text: String,
    val next_quiz_start_min_text: String,
    val next_quiz_hr_left: Int,
    val next_quiz_min_left: Int,
    val isNextQuizTimerAvailable: Boolean,
    val str_next_quiz_hr_left: String?,
    val str_next_quiz_min_left: String?,
    val gaPageTitle: String,
    val gaPageName: String,
    val gaPageSubType: String,
    val isUnlimitedQuestions: Boolean
)
