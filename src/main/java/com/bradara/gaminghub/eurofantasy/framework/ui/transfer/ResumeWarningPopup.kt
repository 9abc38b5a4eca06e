/*
 * Shows a bottom warning popup with translated title and text. The primary cancel button clears
 * the transfer and shows the fantasy popup. The secondary confirm button runs EmptyAction, so it
 * does nothing.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.transfer

import com.bradara.gaminghub.eurofantasy.R
import com.bradara.gaminghub.eurofantasy.framework.ui.team.PopupButton

class ResumeWarningPopup(private val fragment: TransferTeamFragment) {
    fun show() {
        fragment.bottomPopupMessage.showBottomPopup(
            icon = R.drawable.eurofantasy_ic_gaming_toast_warning,
            title = fragment.viewModel.store.getTranslation("confirmTitleMessage"),
            desc = fragment.viewModel.store.getTranslation("confirmMessage"),
            buttonPrimary = PopupButton(
                fragment.viewModel.store.getTranslation(
                    "cancelLabel"
                ), ClearTransferAndShowPopup(fragment)
            ),
            buttonSecondary = PopupButton(fragment.viewModel.store.getTranslation("confirmLabel"), EmptyAction)
        )
    }
}
