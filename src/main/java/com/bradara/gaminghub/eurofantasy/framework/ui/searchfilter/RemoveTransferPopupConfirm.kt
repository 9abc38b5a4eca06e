/*
 * Confirm action that undoes a pending transfer. It first removes the incoming player from the
 * fragment, then adds the outgoing player back at its position's index.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.searchfilter

import com.bradara.gaminghub.eurofantasy.business.domain.teammanger.PlayerAndPosition

internal class RemoveTransferPopupConfirm(
    private val inPlayerAndPosition: PlayerAndPosition,
    private val outPlayerAndPosition: PlayerAndPosition,
    private val fragment: TransferSearchFilterFragment
) : () -> Unit {
    /**
     * Each step runs only if that pair's player is not null, so either step can be skipped on its
     * own.
     */
    override fun invoke() {
        // remove the incoming player
        inPlayerAndPosition.player?.let { fragment.removePlayer(it) }

        // recover the replaced player
        outPlayerAndPosition.player?.let {
            // The index comes from the outgoing pair's position, not from the incoming one.
            fragment.addPlayer(it, outPlayerAndPosition.position.index)
        }
    }
}
