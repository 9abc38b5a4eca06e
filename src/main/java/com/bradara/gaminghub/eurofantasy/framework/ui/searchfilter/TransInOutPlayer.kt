/*
 * Pairs transferred-out players with transferred-in players by position, for showing transfers
 * side by side.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.searchfilter

import com.bradara.gaminghub.eurofantasy.business.domain.gameplay.TransferredPlayers
import com.bradara.gaminghub.eurofantasy.business.domain.teammanger.PlayerAndPosition

data class TransInOutPlayer(
    val index: Int,
    val transOut: PlayerAndPosition?,
    val transIn: PlayerAndPosition?,
    val isFocused: Boolean = false
)

fun TransferredPlayers.toTransInOutPlayerList(): List<TransInOutPlayer> {
    /**
     * The list length follows playerOuts. Extra ins are dropped, and missing ins become null. For
     * example, 3 outs and 2 ins give indexes 0 to 2, with transIn null at index 2.
     */
    return playerOuts.mapIndexed { index, playerPosition ->
        TransInOutPlayer(
            index = index,
            transOut = playerPosition,
            transIn = playerIns.getOrNull(index),
        )
    }
}
