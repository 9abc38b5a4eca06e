/*
 * Builds the budget tooltip's title and message from Store translations, filling the chosen
 * template with the formatted amount left and the total.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui

import com.bradara.gaminghub.eurofantasy.business.Store
import com.bradara.gaminghub.eurofantasy.framework.ui.common.TooltipContent
import com.bradara.gaminghub.eurofantasy.framework.view.team.PlayerViewTextFormatter
import javax.inject.Inject

/** The budget tooltip's text: the budget left of the total, and whether the squad is over it. */
class BudgetTooltipMessageUtils @Inject constructor(
    private val store: Store,
    private val playerViewTextFormatter: PlayerViewTextFormatter,
) {
    fun getTooltipContent(budgetLevel: Float, playerCount: Int, totalBudget: Float): TooltipContent {
        val left = playerViewTextFormatter.formatCurrencyValueString(budgetLevel)
        val total = playerViewTextFormatter.formatCurrencyValueString(totalBudget)
        // The order of checks matters: a negative level picks the over-budget text even for a full
        // squad, e.g. -0.5 with 15 players.
        val message = when {
            budgetLevel < 0 -> store.getTranslation("ct_budget_tooltip_over") { "Over budget: %s of %s" }
            playerCount >= 15 -> store.getTranslation("ct_budget_tooltip_full") { "Squad complete: %s left of %s" }
            else -> store.getTranslation("ct_budget_tooltip") { "%s left of %s" }
        }
        // Each template takes the amount left first and the total second, through its two %s.
        return TooltipContent(title = store.getTranslation("budget") { "Budget" }, message = message.format(left, total))
    }
}
