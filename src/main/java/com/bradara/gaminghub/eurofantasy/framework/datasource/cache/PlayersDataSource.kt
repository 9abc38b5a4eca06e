/*
 * Declares how callers obtain players: a refreshable list by page and query, a Paging stream,
 * local players by ids, a single player by id, and a count of players matching a filter string.
 */
package com.bradara.gaminghub.eurofantasy.framework.datasource.cache

import androidx.paging.PagingData
import com.bradara.gaminghub.eurofantasy.business.domain.player.Player
import com.bradara.gaminghub.eurofantasy.business.utils.Resource
import kotlinx.coroutines.flow.Flow

interface PlayersDataSource {

    fun getAllPlayers(
        page: Int,
        query: String,
        forceRefresh: Boolean
    ): Flow<Resource<List<Player>>>

    fun getPaginatedPlayers(refresh: Boolean = false, query: String): Flow<PagingData<Player>>

    fun getAllLocalPlayers(ids: List<String>): Flow<List<Player>?>

    fun getPlayer(playerId: String): Flow<Player?>

    suspend fun getPlayerCount(filter: String): Int
}
