/*
 * Click handler that opens the fragment's player profile popup for the outgoing player, using the
 * position from the transOut entry.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.searchfilter

import android.view.View
import com.bradara.gaminghub.eurofantasy.business.domain.player.Player

internal class TransOutPlayerProfileClick(
    private val transOutPlayer: Player?,
    private val fragment: TransferSearchFilterFragment,
    private val transInOutPlayer: TransInOutPlayer
) : (View?) -> Unit {
    override fun invoke(view: View?) {
        // The view argument is ignored. A null player does nothing, and a null transOut entry
        // passes a null position.
        transOutPlayer?.let {
            fragment.showPlayerProfilePopup(
                transInOutPlayer.transOut?.position,
                it
            )
        }
    }
}
