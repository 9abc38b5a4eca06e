/*
 * Fetches the remote config and the translations through FeedApiService. Each call runs inside
 * safeApiCall, so a thrown exception becomes ApiResult.Error with code -1 instead of escaping,
 * while coroutine cancellation is rethrown.
 */
package com.bradara.gaminghub.molcore.core.data.remote.datasource_impl

import com.bradara.gaminghub.molcore.core.business.data.network.FeedNetworkDataSource
import com.bradara.gaminghub.molcore.core.business.domain.model.config.Config
import com.bradara.gaminghub.molcore.core.business.utils.ApiResult
import com.bradara.gaminghub.molcore.core.business.utils.safeApiCall
import com.bradara.gaminghub.molcore.core.data.model.config.toDomain
import com.bradara.gaminghub.molcore.core.data.remote.service.FeedApiService
import javax.inject.Inject

/** Loads the game's remote config and translations from its feeds. */
class FeedNetworkDataSourceImpl @Inject internal constructor(
    private val feedApiService: FeedApiService,
) : FeedNetworkDataSource {

    override suspend fun getConfig(): ApiResult<Config> =
        safeApiCall { ApiResult.Success(feedApiService.getConfig().toDomain()) }

    override suspend fun getTranslations(languageCode: String): ApiResult<Map<String, String>?> =
        safeApiCall { ApiResult.Success(feedApiService.getTranslations(languageCode)) }
}
