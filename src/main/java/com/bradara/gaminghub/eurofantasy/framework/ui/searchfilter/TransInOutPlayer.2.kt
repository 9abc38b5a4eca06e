package com.bradara.gaminghub.eurofantasy.framework.ui.searchfilter

import com.bradara.gaminghub.eurofantasy.business.domain.gameplay.TransferredPlayers

fun TransferredPlayers.toTransInOutPlayerList(): List<TransInOutPlayer> {
    // Pairs outs with ins by index; a missing in becomes null, and surplus ins are ignored.
    return playerOuts.mapIndexed { index, playerPosition ->
        TransInOutPlayer(
            substituteIndex = index,
            playerOut = playerPosition,
            playerIn = playerIns.getOrNull(index),
        )
    }
}
