/*
 * Holds the data for one quiz card as an immutable data class, covering its text, artwork, call to
 * action, rank and points, winner display, schedule dates, game type, difficulty settings and
 * analytics labels, with no behaviour of its own.
 */
package com.bradara.gaminghub.quizcore.overview.business.domain.model

import com.bradara.gaminghub.molcore.core.business.model.game.DifficultyLevel
import com.bradara.gaminghub.molcore.overview.presentation.GameTypeEnum
import java.util.Date

/**
 * As a data class, two cards are equal when all 27 constructor properties match, and copy() gives
 * a changed card. Of these, subTitle, gameStartDate and gameEndDate are the only ones that may be
 * null.
 */
data class QuizCardModel(
    val description: String,
    val gameDisable: Boolean,
    val id: String,
    val subTitle: String?,
    val title: String,
    val quizType: String,
    val quizTypeId: String,
    val bgImage: String,
    val cta: String,
    val rank: Int,
    val points: Int,
    val card_state: Int,
    val show_winner: Boolean,
    val winnerName: String,
    val gameStartDate: Date?,
    val gameEndDate: Date?,
    val gameType: GameTypeEnum,
    val gaTitle: String,
    val isMediaQuiz: Boolean,
    val isDifficultyApplied: Boolean,
    val difficultyLevels: List<DifficultyLevel>,
    val defaultDifficulty: Int,
    val difficultyTimer: Int,
    val gaPageTitle: String,
    val gaPageName: String,
    val gaPageSubType: String,
    val order: Int
)
