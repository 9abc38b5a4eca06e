/*
 * Network contract for logging in: it sends a LoginRequest, which may be null, and returns the
 * resulting UserData wrapped in ApiResult.
 */
package com.bradara.gaminghub.molcore.core.business.data.network

import com.bradara.gaminghub.molcore.core.business.domain.model.auth.UserData
import com.bradara.gaminghub.molcore.core.business.utils.ApiResult
import com.bradara.gaminghub.molcore.core.data.model.auth.LoginRequest

interface SessionNetworkDataSource {

    suspend fun login(loginRequest: LoginRequest?) : ApiResult<UserData>
}
