/*
 * Loads players by forwarding the page, tour id and background-update flag unchanged to the
 * players data source, returning its flow of resources as is, with no filtering or mapping here.
 */
package com.bradara.gaminghub.eurofantasy.business.interactor

import com.bradara.gaminghub.eurofantasy.business.domain.player.Player
import com.bradara.gaminghub.eurofantasy.business.utils.Resource
import com.bradara.gaminghub.eurofantasy.framework.datasource.cache.PlayersDataSource
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class FetchPlayers @Inject constructor(
    private val playersDataSource: PlayersDataSource
) {
    operator fun invoke(page: Int, tourId: String, backgroundThreadUpdate: Boolean): Flow<Resource<List<Player>>> =
        playersDataSource.getAllPlayers(
            page,
            tourId,
            backgroundThreadUpdate
        )
}
