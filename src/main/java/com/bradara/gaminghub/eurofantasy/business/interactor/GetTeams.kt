package com.bradara.gaminghub.eurofantasy.business.interactor

import com.bradara.gaminghub.eurofantasy.business.data.repository.TeamRepository
import com.bradara.gaminghub.eurofantasy.business.domain.Team
import com.bradara.gaminghub.eurofantasy.business.utils.Resource
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

/** The tour's teams, from the network when refresh is true, else as cached. */
class GetTeams @Inject constructor(
    private val teamRepository: TeamRepository
) {
    operator fun invoke(refresh: Boolean): Flow<Resource<List<Team>>> = teamRepository.getTeams(refresh)
}
