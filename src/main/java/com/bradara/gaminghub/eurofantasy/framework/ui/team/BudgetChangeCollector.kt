/*
 * Passes each budget value from a flow, including null, to the view model as a BudgetChangeReducer
 * update.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.team

import kotlinx.coroutines.flow.FlowCollector

internal class BudgetChangeCollector(private val viewModel: MVICreateTeamViewModel) :
    FlowCollector<Double?> {
    override suspend fun emit(value: Double?) = viewModel.setState(BudgetChangeReducer(value))
}
