/*
 * Maps a leave-league response to a Resource. The return code is resolved against the injected
 * config's leaveLeague map, or an empty map when config or that entry is null.
 */
package com.bradara.gaminghub.eurofantasy.framework.datasource

import com.bradara.gaminghub.eurofantasy.business.domain.config.Config
import com.bradara.gaminghub.eurofantasy.business.utils.Resource
import com.bradara.gaminghub.eurofantasy.framework.datasource.model.BaseResponse

internal class LeaveLeagueLambda(
    private val config: Config?,
    private val impl: LeagueDataSourceImpl
) {
    fun invoke(
        response: BaseResponse<Any>,
    ): Resource<Any> {
        val message = resolveApiRetValMessage(
            response.meta.retVal, config?.leaveLeague ?: emptyMap(), impl.store.translation
        )
        return when (response.meta.retVal) {
            // Success carries no data, only the resolved message. Every other return code becomes
            // an Error with that message.
            1 -> Resource.Success(data = null, message = message)


            else -> Resource.Error(Throwable(message))
        }
    }
}
