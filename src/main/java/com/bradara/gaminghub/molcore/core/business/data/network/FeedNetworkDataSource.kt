/*
 * Network contract fetching Config and per-language translations, each wrapped in ApiResult; the
 * translation map itself may be null.
 */
package com.bradara.gaminghub.molcore.core.business.data.network

import com.bradara.gaminghub.molcore.core.business.domain.model.config.Config
import com.bradara.gaminghub.molcore.core.business.utils.ApiResult

interface FeedNetworkDataSource {

    suspend fun getConfig() : ApiResult<Config>

    suspend fun getTranslations(languageCode: String): ApiResult<Map<String, String>?>
}
