package com.bradara.gaminghub.eurofantasy.business.interactor

import com.bradara.gaminghub.eurofantasy.business.data.cache.PlayerCacheDataSource
import com.bradara.gaminghub.eurofantasy.business.domain.player.Player
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/** The players with these ids as the device keeps them (the latest feed's values). */
class GetLocalPlayers @Inject constructor(private val playerCacheDataSource: PlayerCacheDataSource) {
    operator fun invoke(ids: List<String>): Flow<List<Player>> =
        playerCacheDataSource.getAllPlayers(ids).map { it.orEmpty() }
}
