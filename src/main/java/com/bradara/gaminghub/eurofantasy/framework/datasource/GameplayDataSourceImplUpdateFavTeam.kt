/*
 * Converts a favourite-club update response into a Resource whose text comes from the favClub
 * config map.
 */
package com.bradara.gaminghub.eurofantasy.framework.datasource

import com.bradara.gaminghub.eurofantasy.business.utils.Resource
import com.bradara.gaminghub.eurofantasy.framework.datasource.model.BaseResponse

class GameplayDataSourceImplUpdateFavTeam(private val impl: GameplayDataSourceImpl) {

    operator fun invoke(response: BaseResponse<Any>): Resource<Any?> {
        val message = response.meta.retVal.resolveApiRetValMessage(
            impl.store.config?.favClub ?: mapOf(),
            impl.store.translation)
        // Only retVal 1 succeeds. Both outcomes carry the resolved message, so the success text
        // also depends on that map.
        return if (response.meta.retVal == 1)
            Resource.Success(null, message)
        else Resource.Error(Throwable(message))
    }
}
