package com.bradara.gaminghub.eurofantasy.business.domain.gameplay

import com.bradara.gaminghub.eurofantasy.business.domain.teammanger.PlayerAndPosition

/**
 * The players of the saved team that were transferred out and those that came in, each list in
 * pitch order, so the n-th out and the n-th in make one transfer.
 */
class TransferredPlayers(
    val playerOuts: List<PlayerAndPosition>,
    val playerIns: List<PlayerAndPosition>
) {
    val transferInCount: Int get() = playerIns.size
}
