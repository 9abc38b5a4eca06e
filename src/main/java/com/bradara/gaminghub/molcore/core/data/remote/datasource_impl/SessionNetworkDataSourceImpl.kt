/*
 * Posts the sign-in request to the loginUrl template of the loaded config, with the host's
 * language filled in, and turns the response envelope into an ApiResult.
 */
package com.bradara.gaminghub.molcore.core.data.remote.datasource_impl

import com.bradara.gaminghub.molcore.core.business.Store
import com.bradara.gaminghub.molcore.core.business.data.network.SessionNetworkDataSource
import com.bradara.gaminghub.molcore.core.business.domain.model.auth.UserData
import com.bradara.gaminghub.molcore.core.business.utils.ApiResult
import com.bradara.gaminghub.molcore.core.business.utils.F1Throwable
import com.bradara.gaminghub.molcore.core.business.utils.safeApiCall
import com.bradara.gaminghub.molcore.core.business.utils.toApiResult
import com.bradara.gaminghub.molcore.core.data.model.auth.LoginRequest
import com.bradara.gaminghub.molcore.core.data.remote.service.SessionApiService
import javax.inject.Inject

/** Signs in at the login URL of the game's remote config. */
class SessionNetworkDataSourceImpl @Inject constructor(
    private val api: SessionApiService,
    private val store: Store,
) : SessionNetworkDataSource {

    override suspend fun login(loginRequest: LoginRequest?): ApiResult<UserData> {
        // A null request fails at once with code 401, before any URL is built or any network call
        // is made.
        loginRequest ?: return ApiResult.Error(F1Throwable(401, "not signed in"))
        // Only the {languageCode} placeholder is replaced: a template ending in
        // /{languageCode}/login, with language de, becomes /de/login.
        val url = store.getConfig().loginUrl.replace("{languageCode}", store.getLanguageCode())
        // Success needs both data and retVal 1. A transport or parsing exception becomes code -1.
        return safeApiCall { api.login(url, loginRequest).toApiResult { it } }
    }
}
