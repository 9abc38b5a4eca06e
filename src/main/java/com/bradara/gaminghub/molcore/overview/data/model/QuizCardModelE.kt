package com.bradara.gaminghub.molcore.overview.data.model

import com.google.gson.annotations.SerializedName
import com.bradara.gaminghub.molcore.core.ui.utils.DateUtils
import com.bradara.gaminghub.molcore.overview.business.domain.model.QuizCardModel
import com.bradara.gaminghub.molcore.overview.presentation.getGameType

data class QuizCardModelE(
    @SerializedName("description")
    val description: String?,
    @SerializedName("isdisable")
    val gameDisable: Int?,
    @SerializedName("id")
    val id: String?,
    @SerializedName("subtitle")
    val subTitle: String?,
    @SerializedName("title")
    val title: String?,
    @SerializedName("quiztype")
    val quizType: String?,
    @SerializedName("quiztypeid")
    val quiztypeid: String?,
    @SerializedName("bg_image")
    val bgImage: String?,
    @SerializedName("cta")
    val cta: String?,
    @SerializedName("points")
    val points: Int?,
    @SerializedName("rank")
    val rank: Int?,
    @SerializedName("card_state")
    val card_state: Int?,
    @SerializedName("winner_name")
    val winnerName: String?,
    @SerializedName("show_winner")
    val show_winner: Int?,
    @SerializedName("quiz_start_date")
    val quiz_start_date: String?,
    @SerializedName("quiz_end_date")
    val quiz_end_date: String?,
    @SerializedName("gametype")
    val gametype: String?,
    @SerializedName("ga_title")
    val gaTitle: String?,
    @SerializedName("isMediaQuiz")
    val isMediaQuiz: Boolean?,
    @SerializedName("is_difficulty_applied")
    val isDifficultyApplied: Boolean?,
    @SerializedName("default_difficulty_id")
    val defaultDifficulty: Int?,
    @SerializedName("difficulty_timer")
    val difficultyTimer: Int?,
    @SerializedName("GA_PageTitle")
    val gaPageTitle: String?,
    @SerializedName("GA_PageName")
    val gaPageName: String?,
    @SerializedName("GA_PageSubType")
    val gaPageSubType: String?,
    @SerializedName("is_unlimited_questions")
    val isUnlimitedQuestions: Boolean?,
)

/**
 * The flags are true only for exactly 1, so 0, 2 or null all give false. A missing id becomes "0",
 * and other missing text becomes "". subTitle and the two dates can still be null. Any exception
 * from parsing a date is not caught here. A null gametype is passed to getGameType as "".
 */
fun QuizCardModelE.toDomain() = QuizCardModel(
	description = description ?: "",
	gameDisable = gameDisable == 1,
	id = id ?: "0",
	subTitle = subTitle,
	title = title ?: "",
	quizType = quizType ?: "",
	quizTypeId = quiztypeid ?: "",
	bgImage = bgImage ?: "",
	cta = cta ?: "",
    rank = rank ?: 0,
    points = points ?: 0,
	card_state = card_state ?: 0,
	show_winner = show_winner == 1,
	winnerName = winnerName ?: "",
	gameStartDate = quiz_start_date?.let { DateUtils.backendUTCDateFormat.parse(it) },
	gameEndDate = quiz_end_date?.let { DateUtils.backendUTCDateFormat.parse(it) },
    gameType = getGameType(gametype ?: ""),
    gaTitle = gaTitle ?: "",
	isMediaQuiz = isMediaQuiz?: false,
	isDifficultyApplied = isDifficultyApplied?: false,
	defaultDifficulty = defaultDifficulty?: 0,
	difficultyTimer = difficultyTimer?: 0,
	gaPageTitle = gaPageTitle?: "",
	gaPageName = gaPageName?: "",
	gaPageSubType = gaPageSubType?: "",
	isUnlimitedQuestions = isUnlimitedQuestions ?:false
)
