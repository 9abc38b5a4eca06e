/*
 * Converts a create-team response into a Resource of TeamCreateAck. The message comes from the
 * saveTeam config map and the translations, and the payload is mapped to domain form only on
 * success.
 */
package com.bradara.gaminghub.eurofantasy.framework.datasource

import com.bradara.gaminghub.eurofantasy.business.domain.gameplay.TeamCreateAck
import com.bradara.gaminghub.eurofantasy.business.utils.Resource
import com.bradara.gaminghub.eurofantasy.framework.datasource.model.BaseResponse
import com.bradara.gaminghub.eurofantasy.framework.datasource.model.gameplay.TeamCreateAckEntity

internal class CreateTeamResource(
    private val dataSource: GameplayDataSourceImpl
) {

    operator fun invoke(response: BaseResponse<TeamCreateAckEntity>): Resource<TeamCreateAck> {
        response.apply {
            val apiMessage = resolveApiRetValMessage(
                meta?.retVal ?: -1,
                dataSource.store.config?.saveTeam ?: emptyMap(),
                dataSource.store.translation
            )
            return if (meta?.retVal == 1) {
                Resource.Success(
                    data = data?.value?.let { dataSource.teamCreateAckEntityMapper.toDomain(it) },
                    message = apiMessage
                )
            } else {
                Resource.Error(Throwable(apiMessage))
            }
        }
    }

}
