/*
 * Captures the URL and team for one captain request; invoking it forwards both to makeCaptain on
 * the gameplay service and returns the response untouched.
 */
package com.bradara.gaminghub.eurofantasy.framework.datasource

import com.bradara.gaminghub.eurofantasy.framework.datasource.model.BaseResponse
import com.bradara.gaminghub.eurofantasy.framework.datasource.model.gameplay.UserTeamEntity

internal class CaptainResultWrapper(
    private val dataSource: GameplayDataSourceImpl,
    private val url: String,
    private val userTeamEntity: UserTeamEntity
) {

    suspend operator fun invoke(): BaseResponse<String> {
        return dataSource.gamePlayService.makeCaptain(url, userTeamEntity)
    }

}
