/*
 * Maps a game request domain model to its entity form by copying fields by name and turning both
 * Boolean flags into 1 or 0 through convertToBinary; JvmName fixes the Java-visible class holding
 * these top-level functions.
 */
@file:JvmName("MOLGameRequestModelKt")

package com.bradara.gaminghub.molcore.gamemol.business.domain.model.request

import com.bradara.gaminghub.molcore.gamemol.data.model.MOLGameRequestModelE

/**
 * Extension function to convert the domain request model to the entity model
 */
fun MOLGameRequestModel.toEntity(): MOLGameRequestModelE = MOLGameRequestModelE(
    answer = answer,
    attemptid = attemptid,
    player1id = player1id,
    player2id = player2id,
    quizId = quizId,
    timeTaken = timeTaken,
    isskipped = convertToBinary(isSkipped),
    addedtime = convertToBinary(addedTime)
)

/**
 * Used for isSkipped and addedTime, so a skipped answer reaches the entity as isskipped = 1.
 */
fun convertToBinary(value: Boolean): Int {
    return if (value) 1 else 0
}
