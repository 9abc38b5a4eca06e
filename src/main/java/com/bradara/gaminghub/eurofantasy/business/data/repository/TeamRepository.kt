package com.bradara.gaminghub.eurofantasy.business.data.repository

import com.bradara.gaminghub.eurofantasy.business.domain.Team
import com.bradara.gaminghub.eurofantasy.business.utils.Resource
import kotlinx.coroutines.flow.Flow

/** The teams of the competition. */
interface TeamRepository {
    /** Every team, also the ones out of the tour; one answer, not a stream. */
    suspend fun getEveryTeams(): Resource<List<Team>>

    /** The tour's teams, from the network when refresh is true, else as cached. */
    fun getTeams(refresh: Boolean): Flow<Resource<List<Team>>>
}
