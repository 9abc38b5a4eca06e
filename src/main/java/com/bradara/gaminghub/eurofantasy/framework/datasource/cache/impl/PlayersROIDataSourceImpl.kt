/*
 * Singleton cache source for ROI players: it asks the DAO for players filtered by the given
 * invalid statuses and wraps that flow so each emitted entity list reaches callers as domain
 * players.
 */
package com.bradara.gaminghub.eurofantasy.framework.datasource.cache.impl

import com.bradara.gaminghub.eurofantasy.business.data.PreferenceManager
import com.bradara.gaminghub.eurofantasy.business.data.source.PlayersROIDataSource
import com.bradara.gaminghub.eurofantasy.business.domain.config.Config
import com.bradara.gaminghub.eurofantasy.business.domain.player.Player
import com.bradara.gaminghub.eurofantasy.framework.datasource.cache.dao.PlayerDao
import com.bradara.gaminghub.eurofantasy.framework.datasource.mappers.PlayerEntityMapper

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.flow.Flow

@Singleton
class PlayersROIDataSourceImpl @Inject constructor(
    private val playerDao: PlayerDao,
    internal val playerEntityMapper: PlayerEntityMapper,
    val dataStoreManager: PreferenceManager
) :
    PlayersROIDataSource {

    /**
     * Mapping happens only while a caller collects the returned flow, and each collection maps
     * every emitted list with this instance's mapper.
     */
    override fun getROIPlayers(invalidStatuses: Set<String>, config: Config): Flow<List<Player>> =
        ROIPlayersFlow(playerDao.getROIPlayers(invalidStatuses, 1), config, this)
}
