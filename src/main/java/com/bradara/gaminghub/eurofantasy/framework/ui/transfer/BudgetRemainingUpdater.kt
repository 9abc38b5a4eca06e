/*
 * Draws the remaining-budget label from a LabelAndTextColor value. Being a function type, an
 * instance can be handed straight to code that expects a callback for those values. Each call
 * rewrites the icon, text and color, so the result depends only on the latest value.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.transfer

import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import com.bradara.gaminghub.eurofantasy.R
import com.bradara.gaminghub.eurofantasy.databinding.EurofantasyFragmentTransferTeamBinding
import com.bradara.gaminghub.eurofantasy.framework.ui.common.getContextCompactColor
import com.bradara.gaminghub.eurofantasy.framework.ui.common.setStartDrawable
import com.bradara.gaminghub.eurofantasy.framework.ui.common.toColorStateList

internal class BudgetRemainingUpdater(
    private val binding: EurofantasyFragmentTransferTeamBinding,
    private val fragment: TransferTeamFragment
) : (LabelAndTextColor) -> Unit {
    override fun invoke(labelAndTextColor: LabelAndTextColor) {
        // In the unlimited case, a white-tinted infinity icon replaces the number, so the text is
        // cleared.
        if (labelAndTextColor.showInfinity) {
            binding.tvRemainingBudget.setStartDrawable(R.drawable.eurofantasy_ic_unlimited_icon)
            TextViewCompat.setCompoundDrawableTintList(
                binding.tvRemainingBudget,
                fragment.requireContext()
                    .getContextCompactColor(R.color.eurofantasy_white).toColorStateList()
            )
            binding.tvRemainingBudget.text = ""
        } else {
            // Removing the drawable matters when switching back from the unlimited state, or the
            // infinity icon would stay beside the amount.
            binding.tvRemainingBudget.setStartDrawable(null)
            binding.tvRemainingBudget.text = labelAndTextColor.text
        }
        // The color is set in both branches and is resolved from a resource id through the
        // fragment's context, which must be attached.
        binding.tvRemainingBudget.setTextColor(
            ContextCompat.getColor(fragment.requireContext(), labelAndTextColor.textColorResId)
        )
    }
}
