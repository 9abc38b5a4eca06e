/*
 * Draws the remaining-transfers label from a LabelAndTextColor value. Unlike the budget updater,
 * it keeps the text in the unlimited case and shows it beside the infinity icon.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.transfer

import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import com.bradara.gaminghub.eurofantasy.R
import com.bradara.gaminghub.eurofantasy.databinding.EurofantasyFragmentTransferTeamBinding
import com.bradara.gaminghub.eurofantasy.framework.ui.common.getContextCompactColor
import com.bradara.gaminghub.eurofantasy.framework.ui.common.setStartDrawable
import com.bradara.gaminghub.eurofantasy.framework.ui.common.toColorStateList

internal class TransferRemainingUpdater(
    private val binding: EurofantasyFragmentTransferTeamBinding,
    private val fragment: TransferTeamFragment
) : (LabelAndTextColor) -> Unit {
    override fun invoke(labelAndTextColor: LabelAndTextColor) {
        // The unlimited case adds a white-tinted infinity icon; the text is still set from the
        // value.
        if (labelAndTextColor.showInfinity) {
            binding.tvTransfers.setStartDrawable(R.drawable.eurofantasy_ic_unlimited_icon)
            TextViewCompat.setCompoundDrawableTintList(
                binding.tvTransfers,
                fragment.requireContext()
                    .getContextCompactColor(R.color.eurofantasy_white).toColorStateList()
            )
            binding.tvTransfers.text = labelAndTextColor.text
        } else {
            // Clearing the drawable stops an earlier infinity icon from lingering once transfers
            // become limited.
            binding.tvTransfers.setStartDrawable(null)
            binding.tvTransfers.text = labelAndTextColor.text
        }
        // The color is applied after either branch and needs the fragment to be attached to a
        // context.
        binding.tvTransfers.setTextColor(
            ContextCompat.getColor(fragment.requireContext(), labelAndTextColor.textColorResId)
        )
    }
}
