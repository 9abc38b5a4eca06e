/*
 * Marks a fetched player response as successful by wrapping it in Resource.Success. It does not
 * inspect the response contents, so every response it receives is reported as a success.
 */
package com.bradara.gaminghub.eurofantasy.framework.datasource.cache.impl

import com.bradara.gaminghub.eurofantasy.business.utils.Resource
import com.bradara.gaminghub.eurofantasy.framework.datasource.model.BaseResponse
import com.bradara.gaminghub.eurofantasy.framework.datasource.model.player.PlayerResponse

internal class PlayersDataSourceImplWrapResponse :
    suspend (BaseResponse<PlayerResponse>) -> Resource<BaseResponse<PlayerResponse>> {
    override suspend fun invoke(response: BaseResponse<PlayerResponse>) =
        Resource.Success( response)
}
