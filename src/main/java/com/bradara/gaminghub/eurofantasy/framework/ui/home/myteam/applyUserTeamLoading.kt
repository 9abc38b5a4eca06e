package com.bradara.gaminghub.eurofantasy.framework.ui.home.myteam

import com.bradara.gaminghub.eurofantasy.business.domain.gameplay.UserTeam
import com.bradara.gaminghub.eurofantasy.business.utils.Resource

/** Shows the MyTeam loader while the user-team fetch is in the loading state. */
private suspend fun applyUserTeamLoading(
    viewModel: MyTeamViewModel,
    resource: Resource<UserTeam>
) {
    // True only for Loading, so both success and error hide the loader.
    viewModel._showLoader.value = resource is Resource.Loading
}
