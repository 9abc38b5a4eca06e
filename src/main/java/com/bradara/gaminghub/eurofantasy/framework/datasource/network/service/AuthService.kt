/*
 * Declares the Retrofit login call: the caller passes the full endpoint through @Url and an
 * AuthRequestEntity, which is serialised as the POST body, and gets back a BaseResponse wrapping
 * AuthEntity.
 */
package com.bradara.gaminghub.eurofantasy.framework.datasource.network.service

import com.bradara.gaminghub.eurofantasy.framework.datasource.model.BaseResponse
import com.bradara.gaminghub.eurofantasy.framework.datasource.model.auth.AuthEntity
import com.bradara.gaminghub.eurofantasy.framework.datasource.model.auth.AuthRequestEntity

import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Url

interface AuthService {

    @POST
    suspend fun login(
        @Url url: String,
        @Body payLoad: AuthRequestEntity
    ): BaseResponse<AuthEntity>

}
