/*
 * Carries the data of one game request; only quizId must be given, and every other field falls
 * back to its default.
 */
package com.bradara.gaminghub.molcore.gamemol.business.domain.model.request

data class MOLGameRequestModel(
    val quizId: String,
    val answer: Int = -1,
    val attemptid: String = "-1",
    val player1id: String = "",
    val player2id: String = "",
    val isGuestUser: Boolean = true,
    val timeTaken: Int = 1,
    val isSkipped :Boolean = false,
    val addedTime: Boolean = false
)
