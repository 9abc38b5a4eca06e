package com.bradara.gaminghub.eurofantasy.business.data.cache

import com.bradara.gaminghub.eurofantasy.business.domain.player.Player
import kotlinx.coroutines.flow.Flow

/** The tour's players kept on the device. */
interface PlayerCacheDataSource {
    /** The stored players with these ids; all of them when ids is empty. */
    fun getAllPlayers(ids: List<String>): Flow<List<Player>?>

    suspend fun insertPlayers(players: List<Player>)

    suspend fun deleteAllPlayers()
}
