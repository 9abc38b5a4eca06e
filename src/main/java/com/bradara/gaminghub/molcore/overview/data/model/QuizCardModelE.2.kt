package com.bradara.gaminghub.molcore.overview.data.model

import com.bradara.gaminghub.molcore.core.ui.utils.DateUtils
import com.bradara.gaminghub.molcore.overview.business.domain.model.QuizCardModel
import com.bradara.gaminghub.molcore.overview.presentation.getGameType

/**
 * Null backend fields become "", 0 or false, and id becomes "0"; subtitle stays nullable.
 * gameDisable and show_winner are true only when exactly 1, so 0, 2 or null give false.
 */
fun QuizCardModelE.toDomain() = QuizCardModel(
	description = description ?: "",
	gameDisabled = gameDisable == 1,
	id = id ?: "0",
	subtitle = subTitle,
	title = title ?: "",
	quizType = quizType ?: "",
	quiztypeid = quiztypeid ?: "",
	bg_image = bgImage ?: "",
	cta = cta ?: "",
    rank = rank ?: 0,
    points = points ?: 0,
	card_state = card_state ?: 0,
	show_winner = show_winner == 1,
	winnerName = winnerName ?: "",
	quiz_start_date = quiz_start_date?.let { DateUtils.backendUTCDateFormat.parse(it) },
	quiz_end_date = quiz_end_date?.let { DateUtils.backendUTCDateFormat.parse(it) },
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
