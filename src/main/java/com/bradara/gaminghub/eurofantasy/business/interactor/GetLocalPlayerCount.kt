package com.bradara.gaminghub.eurofantasy.business.interactor

import com.bradara.gaminghub.eurofantasy.framework.datasource.cache.PlayersDataSource
import javax.inject.Inject

/** How many of the players kept on the device the COUNT query finds. */
class GetLocalPlayerCount @Inject constructor(private val playersDataSource: PlayersDataSource) {
    suspend operator fun invoke(query: String): Int? = playersDataSource.getPlayerCount(query)
}
