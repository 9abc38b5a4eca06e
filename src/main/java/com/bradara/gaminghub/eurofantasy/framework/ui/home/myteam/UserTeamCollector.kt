package com.bradara.gaminghub.eurofantasy.framework.ui.home.myteam

import com.bradara.gaminghub.eurofantasy.business.domain.gameplay.UserTeam
import com.bradara.gaminghub.eurofantasy.business.utils.Resource
import kotlinx.coroutines.flow.FlowCollector

/**
 * A flow collector for handling [Resource] emissions related to the user's team.
 *
 * This collector updates the user team LiveData field in the provided [viewModel]
 * when new user team data is emitted.
 *
 * @property viewModel The [MyTeamViewModel] instance used to update the team data.
 */
private class UserTeamCollector(
    private val viewModel: MyTeamViewModel
) : FlowCollector<Resource<UserTeam>> {
    /**
     * Emissions with null data are ignored, so the last team stays shown, unlike the game-day
     * collector, which writes null.
     */
    override suspend fun emit(resource: Resource<UserTeam>) {
        // Assign collected user team data to the ViewModel's LiveData field
        resource.data?.let {
            viewModel._userTeam.value = it
        }
    }
}
