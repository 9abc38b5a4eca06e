/*
 * Tap handler that behaves exactly like TransOutPlayerProfileClick: it opens the profile popup for
 * the outgoing player with the transOut position.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.searchfilter

import android.view.View
import com.bradara.gaminghub.eurofantasy.business.domain.player.Player

internal class TransOutPlayerProfileTapListener(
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
