/*
 * Stores the given user, which may be null, in the create-team view-model state by copying the
 * current state.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.team

import com.bradara.gaminghub.eurofantasy.business.domain.User

internal class UpdateUserAction(
    private val viewModel: MVICreateTeamViewModel,
) : suspend (User?) -> Unit {
    override suspend fun invoke(user: User?) {
        viewModel.setState { copy(user = user) }
    }
}
