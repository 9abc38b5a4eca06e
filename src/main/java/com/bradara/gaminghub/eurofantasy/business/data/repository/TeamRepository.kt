package com.bradara.gaminghub.eurofantasy.business.data.repository

import com.bradara.gaminghub.eurofantasy.business.domain.Team
import com.bradara.gaminghub.eurofantasy.business.utils.Resource

/** The teams of the competition. */
interface TeamRepository {
    /** Every team, also the ones out of the tour; one answer, not a stream. */
    suspend fun getEveryTeams(): Resource<List<Team>>
}
