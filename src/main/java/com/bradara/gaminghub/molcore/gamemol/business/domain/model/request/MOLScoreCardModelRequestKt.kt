/*
 * Converts the score card request to its entity form, copying attemptId and quizId unchanged.
 */
@file:JvmName("MOLScoreCardModelRequestKt")

package com.bradara.gaminghub.molcore.gamemol.business.domain.model.request

import com.bradara.gaminghub.molcore.gamemol.data.model.MOLScoreCardModelRequestE

fun MOLScoreCardModelRequest.toEntity(): MOLScoreCardModelRequestE {
    return MOLScoreCardModelRequestE(
        attemptId = attemptId,
        quizId = quizId
    )
}
