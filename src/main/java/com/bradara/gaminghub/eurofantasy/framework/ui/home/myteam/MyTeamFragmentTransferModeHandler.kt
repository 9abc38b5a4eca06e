/*
 * Sets the visibility, margins, labels and icons of the transfer and subs buttons from the team
 * manager mode. VIEW_TRANSFER shows both buttons with short labels and transfer icons. VIEW_SUBS
 * shows only the subs button with a larger icon and full label. Any other mode, including null,
 * hides both.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.home.myteam

import androidx.core.view.isVisible
import com.bradara.gaminghub.eurofantasy.R
import com.bradara.gaminghub.eurofantasy.business.domain.teammanger.Mode
import com.bradara.gaminghub.eurofantasy.databinding.EurofantasyFragmentMyTeamBinding
import com.bradara.gaminghub.eurofantasy.framework.ui.common.getCompatDrawable
import com.bradara.gaminghub.eurofantasy.framework.ui.common.getPx
import com.bradara.gaminghub.eurofantasy.framework.ui.common.updateMargin

internal class MyTeamFragmentTransferModeHandler(
    private val binding: EurofantasyFragmentMyTeamBinding,
    private val fragment: MyTeamFragment
) : (Mode?) -> Unit {

    override fun invoke(mode: Mode?) {
        when (mode) {
            Mode.VIEW_TRANSFER -> {
                binding.btnTransfer.isVisible = true
                binding.btnSubs.isVisible = true

                // Each button gets 20 on its outer side and 8 on its inner side, converted with
                // getPx.
                binding.btnSubs.updateMargin(topMargin = 20.getPx(), bottomMargin = 8.getPx())
                binding.btnTransfer.updateMargin(topMargin = 8.getPx(), bottomMargin = 20.getPx())

                binding.btnTransfer.text = fragment.myTeamViewModel.store.getTranslation("makeTransSmall") { "Transfers" }
                binding.btnTransfer.icon = fragment.getCompatDrawable(R.drawable.eurofantasy_ic_transfer_icon_btn)

                binding.btnSubs.text = fragment.myTeamViewModel.store.getTranslation("makeSubsSmall") { "Subs" }
                binding.btnSubs.icon = fragment.getCompatDrawable(R.drawable.eurofantasy_ic_substitution_icon_btn)
            }

            Mode.VIEW_SUBS -> {
                binding.btnTransfer.isVisible = false
                binding.btnSubs.isVisible = true

                // Transfer's margins are zeroed and subs gets 32 above and below, so spacing set
                // by VIEW_TRANSFER is not carried over.
                binding.btnSubs.updateMargin(topMargin = 32.getPx(), bottomMargin = 32.getPx())
                binding.btnTransfer.updateMargin(topMargin = 0.getPx(), bottomMargin = 0.getPx())

                binding.btnSubs.icon = fragment.getCompatDrawable(R.drawable.eurofantasy_ic_gaming_substitution)
                // Unlike the VIEW_TRANSFER labels, this lookup passes no default lambda.
                binding.btnSubs.text = fragment.myTeamViewModel.store.getTranslation("makeSubs")
            }

            else -> {
                // Only visibility changes here. Margins, text and icons keep their last values
                // until another mode sets them again.
                binding.btnTransfer.isVisible = false
                binding.btnSubs.isVisible = false
            }
        }
    }
}
