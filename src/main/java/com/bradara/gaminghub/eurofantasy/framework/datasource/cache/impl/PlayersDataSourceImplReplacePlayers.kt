/*
 * Replaces the cached players with the given list by first deleting every stored row and then
 * inserting the new entities.
 */
package com.bradara.gaminghub.eurofantasy.framework.datasource.cache.impl

import com.bradara.gaminghub.eurofantasy.framework.datasource.model.player.PlayerEntity

internal class PlayersDataSourceImplReplacePlayers(
    private val playersDataSourceImpl: PlayersDataSourceImpl,
    private val playersWithROI: List<PlayerEntity>
) : suspend () -> Unit {
    override suspend fun invoke() {
        // The delete must run before the insert, otherwise the new rows would be removed as well.
        playersDataSourceImpl.db.playerDao.deleteAllPlayers()
        playersDataSourceImpl.db.playerDao.insertPlayers(
            playersWithROI
        )
    }
}
