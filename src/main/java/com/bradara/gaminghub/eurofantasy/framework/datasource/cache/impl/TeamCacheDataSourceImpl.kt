/*
 * Writes the tour's teams to the team DAO, each converted to an entity through TeamEntityMapper,
 * and clears them. No read is offered here, only batch insert and delete-all.
 */
package com.bradara.gaminghub.eurofantasy.framework.datasource.cache.impl

import com.bradara.gaminghub.eurofantasy.business.data.cache.TeamCacheDataSource
import com.bradara.gaminghub.eurofantasy.business.domain.Team
import com.bradara.gaminghub.eurofantasy.framework.datasource.cache.FantasyDatabase
import com.bradara.gaminghub.eurofantasy.framework.datasource.mappers.TeamEntityMapper
import javax.inject.Inject

/** The tour's teams in the game's database. */
class TeamCacheDataSourceImpl @Inject constructor(
    private val db: FantasyDatabase,
    private val teamEntityMapper: TeamEntityMapper
) : TeamCacheDataSource {

    /**
     * Every domain team is converted first, and then one batch insert is made. An empty list
     * inserts nothing.
     */
    override suspend fun insertAll(teams: List<Team>) {
        db.teamDao.insertAll(teams.map { teamEntityMapper.toEntity(it) })
    }

    override suspend fun deleteAll() {
        db.teamDao.deleteAll()
    }
}
