/*
 * Turns a player-of-the-match response into a success resource holding a list of domain players,
 * mapped through the FeedDataSourceImpl.
 */
package com.bradara.gaminghub.eurofantasy.framework.datasource.network

import com.bradara.gaminghub.eurofantasy.business.domain.potm.POTMPlayer
import com.bradara.gaminghub.eurofantasy.business.utils.Resource
import com.bradara.gaminghub.eurofantasy.framework.datasource.model.BaseResponse
import com.bradara.gaminghub.eurofantasy.framework.datasource.model.potm.POTMPlayerE

internal class PlayerOfTheMatchResourceMapper(private val impl: FeedDataSourceImpl) {
    operator fun invoke(response: BaseResponse<List<POTMPlayerE>>): Resource.Success<List<POTMPlayer>> =
        Resource.Success(response.data?.value?.map {
            impl.potmPlayerEMapper.toDomain(it)
        } ?: emptyList())
}
