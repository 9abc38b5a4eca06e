/*
 * Maps a league-name-update response to a Resource. The message map comes from the injected
 * config's updateLeagueName rather than from the store's config, and an empty map is used when
 * either is null.
 */
package com.bradara.gaminghub.eurofantasy.framework.datasource

import com.bradara.gaminghub.eurofantasy.business.domain.config.Config
import com.bradara.gaminghub.eurofantasy.business.utils.Resource
import com.bradara.gaminghub.eurofantasy.framework.datasource.model.BaseResponse

internal class LeagueNameUpdateLambda(
    private val config: Config?,
    private val impl: LeagueDataSourceImpl
) {
    fun invoke(
        response: BaseResponse<Int>,
    ): Resource<Int> {
        val message = resolveApiRetValMessage(
            response.meta.retVal, config?.updateLeagueName ?: emptyMap(), impl.store.translation
        )
        // Code 1 yields Success with the response's Int value, which is null when the payload is
        // absent. Any other code yields an Error with the resolved message.
        return if (response.meta.retVal == 1) {
            Resource.Success(response.data?.value, message = message)

        } else {
            Resource.Error(Throwable(message))

        }
    }
}
