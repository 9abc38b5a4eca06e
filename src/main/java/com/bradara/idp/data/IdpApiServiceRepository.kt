package com.bradara.idp.data

import com.bradara.idp.network.IdpApiService
import com.bradara.idp.network.RetrofitClient
import kotlinx.serialization.json.JsonObject

/**
 * The identity provider's user API (at the config's Ping API address) as results.
 */
class IdpApiServiceRepository {

    private val service get() = RetrofitClient.idpApiService.value as IdpApiService

    /** Updates the user [uid]'s profile with [body]; the failure carries the API's error. */
    suspend fun updateFanProfile(bearerToken: String, uid: String, body: JsonObject): Result<Unit> =
        runCatching { service.updateUser("Bearer $bearerToken", uid, body) }
}
