/*
 * Sets remainingBudget from a nullable Double, narrowing it to Float and using 0 when the value is
 * null.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.team.filter

private class BudgetChangeReducer(private val value: Double?) : (PlayerFilterState) -> PlayerFilterState {
  override fun invoke(state: PlayerFilterState): PlayerFilterState =
    state.copy(
      remainingBudget = value?.toFloat() ?: 0f,
    )
}
