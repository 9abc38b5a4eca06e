/*
 * Binds a URL and team entity for one create-team call. Invoking it suspends on the gameplay
 * service's createTeam and returns the raw TeamCreateAckEntity response, leaving interpretation to
 * the caller.
 */
package com.bradara.gaminghub.eurofantasy.framework.datasource

import com.bradara.gaminghub.eurofantasy.framework.datasource.model.BaseResponse
import com.bradara.gaminghub.eurofantasy.framework.datasource.model.gameplay.TeamCreateAckEntity
import com.bradara.gaminghub.eurofantasy.framework.datasource.model.gameplay.UserTeamEntity

internal class CreateTeamResultWrapper(
    private val dataSource: GameplayDataSourceImpl,
    private val url: String,
    private val userTeamEntity: UserTeamEntity
) {

    suspend operator fun invoke(): BaseResponse<TeamCreateAckEntity> {
        return dataSource.gamePlayService.createTeam(url, userTeamEntity)
    }

}
