/*
 * Feeds each save-progress value from a flow into the view model through TeamSaveProgressReducer.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.team

import kotlinx.coroutines.flow.FlowCollector

internal class TeamSaveProgressCollector(private val viewModel: MVICreateTeamViewModel) :
    FlowCollector<Int> {
    override suspend fun emit(progress: Int) =
        viewModel.setState(TeamSaveProgressReducer(progress))
}
