package com.bradara.gaminghub.eurofantasy.framework.ui.team

/**
 * The budget check reads teamManager when called, independently of the passed count.
 */
internal class AutoCompleteEnabledPredicate(private val viewModel: MVICreateTeamViewModel) :
    (Int) -> Boolean {

    // True when the squad is full or the budget is exceeded.
    override fun invoke(selectedPlayerCount: Int): Boolean =
        selectedPlayerCount == 15 || viewModel.teamManager.availableBudget() < 0
}
