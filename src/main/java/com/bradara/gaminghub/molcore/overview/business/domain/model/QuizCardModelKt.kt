@file:JvmName("QuizCardModelKt")

package com.bradara.gaminghub.molcore.overview.business.domain.model

fun getGameCardState(id: Int): GameCardStateEnum {
    // Unknown ids fall back to UNDEFINE instead of throwing, and the first matching entry wins.
    return GameCardStateEnum.entries.firstOrNull { it.typeId == id }
        ?: GameCardStateEnum.UNDEFINE
}
