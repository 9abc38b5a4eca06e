/*
 * Maps a join-league response to a Resource. It first resolves a message from the return code,
 * then branches on that same code.
 */
package com.bradara.gaminghub.eurofantasy.framework.datasource

import com.bradara.gaminghub.eurofantasy.business.domain.leagues.create.LeagueInfo
import com.bradara.gaminghub.eurofantasy.business.utils.Resource
import com.bradara.gaminghub.eurofantasy.framework.datasource.model.BaseResponse

internal class JoinLeagueLambda(private val impl: LeagueDataSourceImpl) {
    fun invoke(
        response: BaseResponse<Any>,
    ): Resource<LeagueInfo> {
        // The store's joinLeague map is used, or an empty map when the store has no config or that
        // entry is null.
        val message = resolveApiRetValMessage(
            response.meta.retVal, impl.store.config?.joinLeague ?: emptyMap(), impl.store.translation
        )
        return when (response.meta.retVal) {
            // Only code 1 counts as success, and it carries no league data, just the resolved
            // message. Every other code becomes an Error wrapping that message.
            1 -> Resource.Success(data = null, message = message)


            else -> Resource.Error(Throwable(message))
        }
    }

}
