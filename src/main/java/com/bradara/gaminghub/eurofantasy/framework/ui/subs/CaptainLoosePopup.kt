/*
 * Gates a captain change behind confirmation: if the captain already has overall points, a warning
 * bottom popup is shown whose confirm button runs the callback and whose cancel button does
 * nothing; otherwise the callback runs at once.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.subs

import com.bradara.gaminghub.eurofantasy.R
import com.bradara.gaminghub.eurofantasy.business.Store
import com.bradara.gaminghub.eurofantasy.business.domain.player.Player
import com.bradara.gaminghub.eurofantasy.framework.ui.team.BottomPopupMessage
import com.bradara.gaminghub.eurofantasy.framework.ui.team.PopupButton

fun BottomPopupMessage.showLooseCaptainPointMessage(
    captainPlayer: Player,
    store: Store,
    canChangeCaptainCallback: (() -> Unit)
) {
    // Only a null overallPoint skips the confirmation; any non-null value, zero included, shows
    // the popup.
    if (captainPlayer.overallPoint != null) {
        showBottomPopup(
            R.drawable.eurofantasy_ic_gaming_toast_warning,
            store.getTranslation("captainConfirmTitleMessage"),
            store.getTranslation("captainConfirmMessage"),
            buttonPrimary = PopupButton(
                store.getTranslation("captainConfirmLabel"),
                action = { canChangeCaptainCallback() }
            ),
            buttonSecondary = PopupButton(
                store.getTranslation("captainCancelLabel"),
                action = {}
            )
        )
    } else {
        canChangeCaptainCallback()
    }
}
