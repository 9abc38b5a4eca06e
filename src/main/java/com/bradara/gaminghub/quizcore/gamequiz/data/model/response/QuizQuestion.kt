package com.bradara.gaminghub.quizcore.gamequiz.data.model.response

import com.google.gson.annotations.SerializedName

/** A question of a quiz attempt: the [number]th of [total], with its answer options. */
data class QuizQuestion(
    @SerializedName("attemptid") val attemptId: Int,
    @SerializedName("questionid") val questionId: String,
    @SerializedName("question") val question: String,
    @SerializedName("options") val options: List<QuizOption>,
    @SerializedName("number") val number: Int,
    @SerializedName("total") val total: Int,
)

data class QuizOption(
    @SerializedName("optionid") val optionId: String,
    @SerializedName("text") val text: String,
)

/** What the server says of an answer: right or wrong, the right option, the points so far and what comes next. */
data class QuizAnswerResult(
    @SerializedName("correct") val correct: Boolean,
    @SerializedName("correctoptionid") val correctOptionId: String,
    @SerializedName("points") val points: Int,
    @SerializedName("next") val next: QuizQuestion?,
)
