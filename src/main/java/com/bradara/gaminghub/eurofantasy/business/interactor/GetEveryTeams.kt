/*
 * Fetches the full team list by suspending on the team repository, returning one resource rather
 * than a stream of updates.
 */
package com.bradara.gaminghub.eurofantasy.business.interactor

import com.bradara.gaminghub.eurofantasy.business.data.repository.TeamRepository
import com.bradara.gaminghub.eurofantasy.business.domain.Team
import com.bradara.gaminghub.eurofantasy.business.utils.Resource
import javax.inject.Inject

class GetEveryTeams @Inject constructor(
    private val teamRepository: TeamRepository
) {
      suspend operator fun invoke(): Resource<List<Team>> = teamRepository.getEveryTeams()

}
