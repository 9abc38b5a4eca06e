/*
 * Tap handler that behaves exactly like TransInPlayerProfileClick: it opens the profile popup for
 * the incoming player with the transIn position.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.searchfilter

import android.view.View
import com.bradara.gaminghub.eurofantasy.business.domain.player.Player

internal class TransInPlayerProfileTapListener(
    private val transInPlayer: Player?,
    private val fragment: TransferSearchFilterFragment,
    private val transInOutPlayer: TransInOutPlayer
) : (View?) -> Unit {
    override fun invoke(view: View?) {
        // The view argument is ignored. A null player does nothing, and a null transIn entry
        // passes a null position.
        transInPlayer?.let {
            fragment.showPlayerProfilePopup(
                transInOutPlayer.transIn?.position,
                it
            )
        }
    }
}
