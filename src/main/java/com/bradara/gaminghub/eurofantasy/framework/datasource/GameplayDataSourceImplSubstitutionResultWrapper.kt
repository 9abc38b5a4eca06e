/*
 * Keeps a URL and a team entity so that invoking this object from a coroutine sends them through
 * the game-play service's substitution call.
 */
package com.bradara.gaminghub.eurofantasy.framework.datasource

import com.bradara.gaminghub.eurofantasy.framework.datasource.model.BaseResponse
import com.bradara.gaminghub.eurofantasy.framework.datasource.model.gameplay.UserTeamEntity

class GameplayDataSourceImplSubstitutionResultWrapper(
    private val impl: GameplayDataSourceImpl,
    private val url: String,
    private val userTeamEntity: UserTeamEntity,
) {

    suspend operator fun invoke(): BaseResponse<String> {
        return impl.gamePlayService.substitution(url, userTeamEntity)
    }
}
