/*
 * Holds one immutable snapshot of a game attempt: timer, current question, scoring and streak,
 * remaining attempts and two card models, which Android can pass around as a Parcelable.
 */
package com.bradara.gaminghub.molcore.gamemol.business.domain.model.game

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class MOLGameModel(
    val attemptId: String,
    val gameTimer: Int,
    val isAttemptEnds: Boolean,
    val lastPlayerValue: Int,
    val question: String,
    val questionType: String,
    val isLastAnswerCorrect: Boolean = false,
    val streakTotal: Int,
    val totalPoint: Int,
    val perQuestionPoint: Int,
    val totalQuestions: Int,
    val attemptModel: MOLCardModel,
    val questionModel: MOLCardModel,
    val attemptLeft: Int
) : Parcelable
