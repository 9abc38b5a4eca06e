package com.bradara.gaminghub.eurofantasy.framework.ui.home.myteam

import com.bradara.gaminghub.eurofantasy.business.domain.gameplay.UserTeam
import com.bradara.gaminghub.eurofantasy.business.utils.Resource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * A custom flow wrapper that filters out [Resource.Loading] states from the [UserTeam] stream.
 *
 * @property upstream The original flow of [Resource] emissions.
 */

class UserTeamFilterFlow(private val upstream: Flow<Resource<UserTeam>>) : Flow<Resource<UserTeam>> {
    override suspend fun collect(collector: FlowCollector<Resource<UserTeam>>) {
        // Each collect call wraps its own collector in a new filter and collects the upstream
        // afresh.
        upstream.collect(UserTeamFilterCollector(collector))
    }
}
