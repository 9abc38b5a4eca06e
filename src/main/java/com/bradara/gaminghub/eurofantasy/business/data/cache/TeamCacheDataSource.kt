package com.bradara.gaminghub.eurofantasy.business.data.cache

import com.bradara.gaminghub.eurofantasy.business.domain.Team

/** The tour's teams kept on the device. */
interface TeamCacheDataSource {
    suspend fun insertAll(teams: List<Team>)

    suspend fun deleteAll()
}
