/*
 * Maps an Int code to the first GameCardStateEnum with that typeId, else UNDEFINE.
 */
@file:JvmName("QuizCardModelKt")

package com.bradara.gaminghub.molcore.overview.business.domain.model

fun Int.getGameCardState(): GameCardStateEnum {
    val id = this
    return GameCardStateEnum.entries.firstOrNull { it.typeId == id }
        ?: GameCardStateEnum.UNDEFINE
}
