package com.bradara.gaminghub.eurofantasy.business.data.repository

import com.bradara.gaminghub.eurofantasy.business.domain.auth.Auth
import com.bradara.gaminghub.eurofantasy.business.domain.auth.AuthRequest
import com.bradara.gaminghub.eurofantasy.business.utils.Resource
import kotlinx.coroutines.flow.Flow

/** Signs the hub's user in to the game. */
interface AuthRepository {
    fun login(request: AuthRequest): Flow<Resource<Auth>>
}
