/*
 * Pairs an attempt id with a quiz id to request a score card.
 */
package com.bradara.gaminghub.molcore.gamemol.business.domain.model.request

data class MOLScoreCardModelRequest(
    val attemptId: String,
    val quizId: String
)
