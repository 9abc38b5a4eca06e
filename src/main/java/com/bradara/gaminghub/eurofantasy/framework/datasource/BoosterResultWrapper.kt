/*
 * Holds the URL and team for one booster request; invoking it passes both unchanged to the
 * gameplay service and returns the raw response.
 */
package com.bradara.gaminghub.eurofantasy.framework.datasource

import com.bradara.gaminghub.eurofantasy.framework.datasource.model.BaseResponse
import com.bradara.gaminghub.eurofantasy.framework.datasource.model.gameplay.UserTeamEntity

internal class BoosterResultWrapper(
    private val dataSource: GameplayDataSourceImpl,
    private val url: String,
    private val userTeamEntity: UserTeamEntity
) {

    suspend operator fun invoke(): BaseResponse<String> {
        return dataSource.gamePlayService.booster(url, userTeamEntity)
    }

}
