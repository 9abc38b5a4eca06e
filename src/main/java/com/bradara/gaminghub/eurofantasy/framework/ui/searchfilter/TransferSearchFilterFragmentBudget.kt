/*
 * Colors the remaining budget label from the transfer label color, but swaps white for a neutral
 * text color. It uses the negative budget color when the affordable filter is on and the list has
 * no players.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.searchfilter

import com.bradara.gaminghub.eurofantasy.R
import com.bradara.gaminghub.eurofantasy.framework.ui.common.getContextCompactColor
import com.bradara.gaminghub.eurofantasy.framework.ui.transfer.LabelAndTextColor

internal suspend fun TransferSearchFilterFragment.updateRemainingBudgetColor(color: LabelAndTextColor) {
    val potentialColor = if (color.textColorResId == R.color.eurofantasy_white) {
        R.color.eurofantasy_neutral_text_color_1
    } else {
        color.textColorResId
    }

    // Missing filter options fall back to the adjusted color, as does a list that still has
    // players.
    val remainingBudgetColor = viewModel.filterManager.getFilterOptions().value?.let {
        if (it.isAffordableEnabled) {
            if (viewModel.isNoPlayersInList()) {
                R.color.eurofantasy_negative_budget_color
            } else {
                potentialColor
            }
        } else {
            potentialColor
        }
    } ?: potentialColor
    binding.tvRemainingBudget.setTextColor(requireContext().getContextCompactColor(remainingBudgetColor))
}
