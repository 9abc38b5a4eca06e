/*
 * Function object that clears the view model's pending transfer first, and only then shows the
 * fantasy popup over the fragment.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.transfer

import com.bradara.gaminghub.eurofantasy.framework.ui.fantasyPopup

class ClearTransferAndShowPopup(private val fragment: TransferTeamFragment) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.teamManager.clearTransfer()
        fragment.fantasyPopup()
    }
}
