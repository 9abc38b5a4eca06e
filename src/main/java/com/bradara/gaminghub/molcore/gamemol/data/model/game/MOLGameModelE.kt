/*
 * Gson shapes of a more-or-less round and their mapping to domain models. The mappers turn each
 * missing number into 0, each missing flag into false and each missing string into an empty one.
 * Both cards of a round go through the same card mapper, which is told which card is the
 * attempt's.
 */
package com.bradara.gaminghub.molcore.gamemol.data.model.game

import com.bradara.gaminghub.molcore.gamemol.business.domain.model.game.MOLCardModel
import com.bradara.gaminghub.molcore.gamemol.business.domain.model.game.MOLGameModel
import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable because Gson leaves a key absent from the JSON as null, whatever the
 * Kotlin type says.
 */
data class MOLCardModelE(
    @SerializedName("uniqueid") val uniqueId: String?,
    @SerializedName("playerid") val playerId: String?,
    @SerializedName("playername") val playerName: String?,
    @SerializedName("imageurl") val imageUrl: String?,
    @SerializedName("values") val values: String?,
)

data class MOLGameModelE(
    @SerializedName("attemptid") val attemptId: String?,
    @SerializedName("gametimer") val gameTimer: Int?,
    @SerializedName("isattemptends") val isAttemptEnds: Boolean?,
    @SerializedName("lastplayervalue") val lastPlayerValue: Int?,
    @SerializedName("question") val question: String?,
    @SerializedName("questiontype") val questionType: String?,
    @SerializedName("islastanswercorrect") val isLastAnswerCorrect: Boolean?,
    @SerializedName("streaktotal") val streakTotal: Int?,
    @SerializedName("totalpoint") val totalPoint: Int?,
    @SerializedName("perquestionpoint") val perQuestionPoint: Int?,
    @SerializedName("totalquestions") val totalQuestions: Int?,
    @SerializedName("attemptcard") val attemptCard: MOLCardModelE?,
    @SerializedName("questioncard") val questionCard: MOLCardModelE?,
    @SerializedName("attemptleft") val attemptLeft: Int?,
)

/**
 * The receiver is nullable, so a card missing from the response still maps to a card with all
 * fields empty. isAttemptCard comes from the caller because the JSON card does not carry it.
 */
fun MOLCardModelE?.toDomain(isAttemptCard: Boolean) = MOLCardModel(
    uniqueId = this?.uniqueId ?: "",
    playerId = this?.playerId ?: "",
    playerName = this?.playerName ?: "",
    imageUrl = this?.imageUrl ?: "",
    values = this?.values ?: "",
    isAttemptCard = isAttemptCard,
)

/**
 * A response with only attemptid set maps to a model with that id, timers and points 0, flags
 * false and two empty cards: the attempt card with isAttemptCard true and the question card with
 * false.
 */
fun MOLGameModelE.toDomain() = MOLGameModel(
    attemptId = attemptId ?: "",
    gameTimer = gameTimer ?: 0,
    isAttemptEnds = isAttemptEnds ?: false,
    lastPlayerValue = lastPlayerValue ?: 0,
    question = question ?: "",
    questionType = questionType ?: "",
    isLastAnswerCorrect = isLastAnswerCorrect ?: false,
    streakTotal = streakTotal ?: 0,
    totalPoint = totalPoint ?: 0,
    perQuestionPoint = perQuestionPoint ?: 0,
    totalQuestions = totalQuestions ?: 0,
    attemptModel = attemptCard.toDomain(isAttemptCard = true),
    questionModel = questionCard.toDomain(isAttemptCard = false),
    attemptLeft = attemptLeft ?: 0,
)
