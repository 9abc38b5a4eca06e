/*
 * Builds the popup title by asking whether to recover the outgoing player, using that player's
 * pDName.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.searchfilter

import com.bradara.gaminghub.eurofantasy.business.domain.teammanger.PlayerAndPosition

internal class RemoveTransferPopupTitle(
    private val outPlayerAndPosition: PlayerAndPosition
) : () -> String{
    /**
     * If the player is null, the string template puts the text "null" into the title.
     */
    override fun invoke(): String = "Recover ${outPlayerAndPosition.player?.pDName}?"
}
