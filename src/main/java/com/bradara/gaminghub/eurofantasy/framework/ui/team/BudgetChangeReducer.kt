/*
 * Copies a nullable Double budget into remainingBudget as a Float.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.team

internal class BudgetChangeReducer(private val value: Double?) : (CreateTeamState) -> CreateTeamState {
    /**
     * Null becomes 0f; for example, 12.5 becomes 12.5f.
     */
    override fun invoke(state: CreateTeamState): CreateTeamState = state.copy(
        remainingBudget = value?.toFloat() ?: 0f
    )
}
