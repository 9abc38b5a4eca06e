/*
 * Holds one quiz card's data as an immutable value: text, background image, call to action, rank,
 * points, winner details, optional start and end dates, difficulty settings and analytics page
 * fields.
 */
package com.bradara.gaminghub.molcore.overview.business.domain.model

import com.bradara.gaminghub.molcore.overview.presentation.GameTypeEnum
import java.util.Date

/**
 * card_state is a raw Int code; getGameCardState() turns it into a GameCardStateEnum, falling back
 * to UNDEFINE.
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
    val winnerName : String,
    val gameStartDate : Date?,
    val gameEndDate : Date?,
    val gameType: GameTypeEnum,
    val gaTitle: String,
    val isMediaQuiz: Boolean,
    val isDifficultyApplied: Boolean,
    val defaultDifficulty: Int,
    val difficultyTimer: Int,
    val gaPageTitle: String,
    val gaPageName: String,
    val gaPageSubType: String,
    val isUnlimitedQuestions: Boolean
)
