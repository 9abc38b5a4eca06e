/*
 * Maps a gamer-card response straight to Success, converting the payload with the data source's
 * mapper.
 */
package com.bradara.gaminghub.eurofantasy.framework.datasource

import com.bradara.gaminghub.eurofantasy.business.domain.gameplay.gamercard.GamerCard
import com.bradara.gaminghub.eurofantasy.business.utils.Resource
import com.bradara.gaminghub.eurofantasy.framework.datasource.model.BaseResponse
import com.bradara.gaminghub.eurofantasy.framework.datasource.model.gameplay.gamercard.GamerCardEntity

internal class GetGameCardResource(
    private val dataSource: GameplayDataSourceImpl
) {

    operator fun invoke(response: BaseResponse<GamerCardEntity>): Resource<GamerCard> {
        // meta is not consulted here, so the result is Success whatever the return value. A
        // missing payload gives Success with null data.
        response.apply {
            val gamerCard = data?.value?.let {
                dataSource.gamerCardEntityMapper.toDomain(it)
            }
            return Resource.Success(gamerCard)
        }
    }

}
