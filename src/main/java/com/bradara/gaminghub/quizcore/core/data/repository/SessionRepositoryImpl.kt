/*
 * Resolves the session id for a login. It returns the cached active session when that session
 * matches the requested social id and the login is not silent. Otherwise it calls the network
 * login, stores the returned social id and user guid in the session cache, and returns the social
 * id. Only the success branch of ApiResultHandler is overridden here.
 */
package com.bradara.gaminghub.quizcore.core.data.repository

import com.bradara.gaminghub.quizcore.core.business.data.network.SessionNetworkDataSource
import com.bradara.gaminghub.quizcore.core.business.domain.model.auth.UserData
import com.bradara.gaminghub.quizcore.core.business.repository.SessionRepository
import com.bradara.gaminghub.quizcore.core.business.utils.ApiResultHandler
import com.bradara.gaminghub.quizcore.core.business.utils.Resource
import com.bradara.gaminghub.quizcore.core.data.model.auth.LoginRequest
import com.bradara.gaminghub.quizcore.core.preference.SessionCacheImpl
import javax.inject.Inject
import kotlinx.coroutines.flow.first

class SessionRepositoryImpl @Inject constructor(
    private val sessionNetworkDataSource: SessionNetworkDataSource,
    private val sessionCacheImpl: SessionCacheImpl
) :
    SessionRepository {
    override suspend fun getUserGuid(isSilentLogin: Boolean, loginRequest: LoginRequest?): Resource<String> {
        // This is null when no request is given, so the cache check cannot pass, because the
        // cached value must be non-null.
        val requestedSocialId = loginRequest?.socialId
        // first() suspends until the active-session flow emits once, then reads only that current
        // value.
        val savedUserGuid = sessionCacheImpl.getActiveSession().first()

        // Reuse the cached session when it belongs to the requested social id
        if (savedUserGuid != null && savedUserGuid == requestedSocialId && !isSilentLogin) {
            return Resource.Success(savedUserGuid)
        }
        // A silent login always reaches this call, even when the cache already matches; the
        // request is passed on as-is, null included.
        val result = sessionNetworkDataSource.login(loginRequest)

        return object : ApiResultHandler<UserData>(result) {
            override suspend fun handleSuccess(data: UserData): Resource<String> {
                // The active session holds the social id, not the user guid, which is why the
                // cache check above compares it with the requested social id.
                sessionCacheImpl.saveSession(data.socialId.toString())
                sessionCacheImpl.saveUserGuid(data.userGuid.toString())
                // This returns the same kind of id as the cached path, so callers get a social id
                // either way.
                return Resource.Success(data.socialId.toString())
            }
        }.getResult()
    }
}
