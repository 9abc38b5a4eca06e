/*
 * Holds the score-card request body for Gson, with attemptId and quizId as nullable strings.
 */
package com.bradara.gaminghub.molcore.gamemol.data.model

import com.google.gson.annotations.SerializedName

data class MOLScoreCardModelRequestE(
    @SerializedName("attemptId")
    val attemptId: String?,
    @SerializedName("quizId")
    val quizId: String?
)
