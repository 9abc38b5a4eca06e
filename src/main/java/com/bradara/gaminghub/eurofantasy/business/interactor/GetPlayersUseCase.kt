package com.bradara.gaminghub.eurofantasy.business.interactor

import androidx.paging.PagingData
import com.bradara.gaminghub.eurofantasy.business.domain.player.Player
import com.bradara.gaminghub.eurofantasy.framework.datasource.cache.PlayersDataSource
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

/** Pages of the players kept on the device that the SELECT query gives; refreshed from the feed first when asked. */
class GetPlayersUseCase @Inject constructor(private val playersDataSource: PlayersDataSource) {
    fun getPlayers(isWeekWise: Boolean, query: String): Flow<PagingData<Player>> =
        playersDataSource.getPaginatedPlayers(isWeekWise, query)
}
