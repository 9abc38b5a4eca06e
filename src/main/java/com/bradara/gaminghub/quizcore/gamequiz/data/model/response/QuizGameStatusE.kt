/*
 * Holds one quiz game status read from JSON by Gson, where each property takes the value under the
 * key in its SerializedName annotation. It carries a disable flag, quiz type and titles, time
 * until the next quiz as both numbers and ready-made text, difficulty settings and page labels.
 */
package com.bradara.gaminghub.quizcore.gamequiz.data.model.response

import com.bradara.gaminghub.molcore.core.business.model.game.DifficultyLevel
import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, so a key missing from the JSON leaves null and callers must check.
 * Some keys differ from property names, such as "quiztitle" for gameTitle and
 * "default_difficulty_id" for defaultDifficulty, so changing an annotation string changes which
 * key fills the property.
 */
data class QuizGameStatusE(
    @SerializedName("isdisable")
    val isdisable: Int?,
    @SerializedName("quiztypeid")
    val quiztypeid: String?,
    @SerializedName("gametype")
    val gametype: String?,
    @SerializedName("quiztitle")
    val gameTitle: String?,
    @SerializedName("ga_title")
    val gaTitle: String?,
    @SerializedName("next_quiz_start_text")
    val next_quiz_start_text: String?,
    @SerializedName("next_quiz_start_hr_text")
    val next_quiz_start_hr_text: String?,
    @SerializedName("next_quiz_start_min_text")
    val next_quiz_start_min_text: String?,
    @SerializedName("next_quiz_hr_left")
    val next_quiz_hr_left: Int?,
    @SerializedName("next_quiz_min_left")
    val next_quiz_min_left: Int?,
    @SerializedName("str_next_quiz_hr_left")
    val str_next_quiz_hr_left: String?,
    @SerializedName("str_next_quiz_min_left")
    val str_next_quiz_min_left: String?,
    @SerializedName("isMediaQuiz")
    val isMediaQuiz: Boolean?,
    @SerializedName("is_difficulty_applied")
    val isDifficultyApplied: Boolean?,
    @SerializedName("difficulty_levels")
    val difficultyLevels: List<DifficultyLevel>?,
    @SerializedName("default_difficulty_id")
    val defaultDifficulty: Int?,
    @SerializedName("difficulty_timer")
    val difficultyTimer: Int?,
    @SerializedName("GA_PageTitle")
    val gaPageTitle: String?,
    @SerializedName("GA_PageName")
    val gaPageName: String?,
    @SerializedName("GA_PageSubType")
    val gaPageSubType: String?
)
