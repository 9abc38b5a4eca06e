/*
 * Maps a transfer response to a Resource with the same retVal rules as substitutions. Its error
 * text is resolved from the config's transfers map instead.
 */
package com.bradara.gaminghub.eurofantasy.framework.datasource

import com.bradara.gaminghub.eurofantasy.business.domain.gameplay.GameplayErrorState
import com.bradara.gaminghub.eurofantasy.business.utils.Resource
import com.bradara.gaminghub.eurofantasy.framework.datasource.model.BaseResponse

class GameplayDataSourceImplTransferResource(private val impl: GameplayDataSourceImpl) {

    operator fun invoke(response: BaseResponse<String>): Resource<GameplayErrorState> {
        val res = response.meta.retVal.resolveApiRetValMessage(
            impl.store.config?.transfers ?: mapOf(),
            impl.store.translation)
        // For example, retVal 16 yields MoreThan4PlayerSameTeam with the resolved text, while
        // retVal 3 falls through to Generic.
        return when (response.meta.retVal) {
            1 -> Resource.Success(null, impl.store.getTranslation("TEAM_SAVE_SUCUSESS"))
            16 -> Resource.Error(Throwable(res), GameplayErrorState.MoreThan4PlayerSameTeam)
            else -> Resource.Error(Throwable(res), GameplayErrorState.Generic)
        }
    }
}
