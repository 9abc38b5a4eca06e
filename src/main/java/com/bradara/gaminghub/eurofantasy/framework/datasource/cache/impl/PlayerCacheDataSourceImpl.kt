/*
 * Adapts the player DAO to the business-layer player cache and maps players through
 * PlayerEntityMapper in both directions. Reads are limited to a given set of ids, while inserts
 * are batched and deletes clear every player.
 */
package com.bradara.gaminghub.eurofantasy.framework.datasource.cache.impl

import com.bradara.gaminghub.eurofantasy.business.data.cache.PlayerCacheDataSource
import com.bradara.gaminghub.eurofantasy.business.domain.player.Player
import com.bradara.gaminghub.eurofantasy.framework.datasource.cache.FantasyDatabase
import com.bradara.gaminghub.eurofantasy.framework.datasource.mappers.PlayerEntityMapper
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/** The players in the game's database, as domain players. */
class PlayerCacheDataSourceImpl @Inject constructor(
    private val db: FantasyDatabase,
    private val playerEntityMapper: PlayerEntityMapper
) : PlayerCacheDataSource {

    /**
     * Only the players whose ids are passed are read. The DAO's list is mapped without a null
     * check, so this Flow emits lists, never null.
     */
    override fun getAllPlayers(ids: List<String>): Flow<List<Player>?> =
        db.playerDao.getAllPlayers(ids).map { players -> players.map { playerEntityMapper.toDomain(it) } }

    override suspend fun insertPlayers(players: List<Player>) {
        db.playerDao.insertPlayers(players.map { playerEntityMapper.toEntity(it) })
    }

    override suspend fun deleteAllPlayers() {
        db.playerDao.deleteAllPlayers()
    }
}
