/*
 * Network contract for GHCard data: translations fetched by language code and a GHCardConfigModel
 * fetched from a caller-supplied URL, each returned as ApiResult.
 */
package com.bradara.gaminghub.molcore.core.business.data.network

import com.bradara.gaminghub.molcore.core.business.domain.model.ghcard.GHCardConfigModel
import com.bradara.gaminghub.molcore.core.business.utils.ApiResult

interface GHCardNetworkDataSource {

    suspend fun fetchGHCardTranslation(
        languageCode: String
    ): ApiResult<Map<String, String>?>

    suspend fun fetchGHCardConfigDetails(
        configUrl: String
    ): ApiResult<GHCardConfigModel>
}
