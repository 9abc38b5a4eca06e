package com.bradara.gaminghub.molcore.core.business.repository

import com.bradara.gaminghub.molcore.core.business.utils.Resource
import com.bradara.gaminghub.molcore.core.data.model.auth.LoginRequest

interface SessionRepository {
    /** Signs in to the game API and keeps the session; gives the session's user guid. */
    suspend fun getUserGuid(isSilentLogin: Boolean, loginRequest: LoginRequest?): Resource<String>
}
