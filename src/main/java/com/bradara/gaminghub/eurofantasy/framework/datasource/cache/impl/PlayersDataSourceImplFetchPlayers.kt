/*
 * Wraps one network call as a suspend lambda. When invoked, it fetches the player response for the
 * stored url through the data source's feed service.
 */
package com.bradara.gaminghub.eurofantasy.framework.datasource.cache.impl

import com.bradara.gaminghub.eurofantasy.framework.datasource.model.BaseResponse
import com.bradara.gaminghub.eurofantasy.framework.datasource.model.player.PlayerResponse

internal class PlayersDataSourceImplFetchPlayers(
    private val playersDataSourceImpl: PlayersDataSourceImpl,
    private val url: String
) : suspend () -> BaseResponse<PlayerResponse> {
    override suspend fun invoke(): BaseResponse<PlayerResponse> {
        return playersDataSourceImpl.feedService.getPlayers(url)
    }
}
