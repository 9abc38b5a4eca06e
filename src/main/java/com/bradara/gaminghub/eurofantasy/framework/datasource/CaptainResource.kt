/*
 * Maps a captain-save response to a Resource carrying a GameplayErrorState. One message, from
 * resolveApiRetValMessage with the saveCaptain config map and the translations, is used on both
 * the success and error branches.
 */
package com.bradara.gaminghub.eurofantasy.framework.datasource

import com.bradara.gaminghub.eurofantasy.business.domain.gameplay.GameplayErrorState
import com.bradara.gaminghub.eurofantasy.business.utils.Resource
import com.bradara.gaminghub.eurofantasy.framework.datasource.model.BaseResponse

internal class CaptainResource(
    private val dataSource: GameplayDataSourceImpl
) {

    operator fun invoke(response: BaseResponse<String>): Resource<GameplayErrorState> {
        response.apply {
            val apiMessage = resolveApiRetValMessage(
                meta.retVal,
                dataSource.store.config?.saveCaptain ?: emptyMap(),
                dataSource.store.translation
            )
            return when(meta.retVal) {
                1 -> Resource.Success(message = apiMessage, data = null)
                // Return value 16 gets its own error state; every other value except 1, e.g. 3,
                // falls to Generic.
                16 -> Resource.Error(
                    Throwable(apiMessage),
                    GameplayErrorState.MoreThan4PlayerSameTeam
                )
                else -> Resource.Error(Throwable(apiMessage), GameplayErrorState.Generic)
            }
        }
    }

}
