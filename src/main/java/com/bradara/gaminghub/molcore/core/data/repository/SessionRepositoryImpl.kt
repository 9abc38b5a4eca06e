/*
 * Signs in through the session network data source. On success it saves the returned socialId and
 * userGuid in the session cache, then hands the guid back as Resource.Success.
 */
package com.bradara.gaminghub.molcore.core.data.repository

import com.bradara.gaminghub.molcore.core.business.data.network.SessionNetworkDataSource
import com.bradara.gaminghub.molcore.core.business.repository.SessionRepository
import com.bradara.gaminghub.molcore.core.business.utils.ApiResult
import com.bradara.gaminghub.molcore.core.business.utils.Resource
import com.bradara.gaminghub.molcore.core.data.model.auth.LoginRequest
import com.bradara.gaminghub.molcore.core.preference.SessionCacheImpl
import javax.inject.Inject

class SessionRepositoryImpl @Inject constructor(
    private val sessionNetworkDataSource: SessionNetworkDataSource,
    private val sessionCache: SessionCacheImpl,
) : SessionRepository {

    /**
     * A failure passes its F1Throwable through unchanged, with its code and message, and leaves
     * the cache untouched.
     */
    override suspend fun getUserGuid(isSilentLogin: Boolean, loginRequest: LoginRequest?): Resource<String> =
        when (val result = sessionNetworkDataSource.login(loginRequest)) {
            is ApiResult.Success -> {
                // Saving comes before returning, so a caller that reads the session cache after a
                // success finds it filled.
                sessionCache.saveSession(result.data.socialId, result.data.userGuid)
                Resource.Success(result.data.userGuid)
            }
            is ApiResult.Error -> Resource.Error(result.throwable)
        }
}
