/*
 * Retrofit sign-in call whose full URL is passed at call time through @Url, so the endpoint comes
 * from the remote config rather than from an annotation.
 */
package com.bradara.gaminghub.molcore.core.data.remote.service

import com.bradara.gaminghub.molcore.core.business.domain.model.auth.UserData
import com.bradara.gaminghub.molcore.core.data.model.auth.LoginRequest
import com.bradara.gaminghub.molcore.core.data.model.response.BaseResponseData
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Url

/** The game API's sign-in. */
interface SessionApiService {
    @POST
    suspend fun login(@Url url: String, @Body request: LoginRequest): BaseResponseData<UserData>
}
