/*
 * Holds a game request body for Gson, which writes each nullable field under the key in its
 * annotation, so timeTaken is sent as timetaken and null fields are left out by default.
 */
package com.bradara.gaminghub.molcore.gamemol.data.model

import com.google.gson.annotations.SerializedName

data class MOLGameRequestModelE(
    @SerializedName("answer")
    val answer: Int?,
    @SerializedName("attemptid")
    val attemptid: String?,
   @SerializedName("player1id")
    val player1id: String?,
   @SerializedName("player2id")
    val player2id: String?,
    @SerializedName("quizId")
    val quizId: String?,
    @SerializedName("timetaken")
    val timeTaken: Int?,
    @SerializedName("isskipped")
    val isskipped: Int?,
    @SerializedName("addedtime")
    val addedtime: Int?
)
