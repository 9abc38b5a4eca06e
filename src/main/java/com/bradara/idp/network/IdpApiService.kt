/*
 * Retrofit builds the PATCH request from these annotations.
 */
package com.bradara.idp.network

import kotlinx.serialization.json.JsonObject
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.PATCH
import retrofit2.http.Path

/** The identity provider's user API (Retrofit, at [RetrofitClient.pingApiBaseUrl]). */
interface IdpApiService {

    /**
     * The caller passes the whole header value, such as "Bearer <token>".
     */
    @PATCH("users/{uid}")
    suspend fun updateUser(@Header("Authorization") authorization: String, @Path("uid") uid: String, @Body body: JsonObject)
}
