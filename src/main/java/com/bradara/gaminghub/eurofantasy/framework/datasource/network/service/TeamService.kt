/*
 * Declares two Retrofit GET calls with identical shapes: each takes its full address through @Url
 * and decodes a list of the model package's TeamEntity, so only the url tells them apart.
 */
package com.bradara.gaminghub.eurofantasy.framework.datasource.network.service

import com.bradara.gaminghub.eurofantasy.framework.datasource.model.BaseResponse
import com.bradara.gaminghub.eurofantasy.framework.datasource.model.TeamEntity

import retrofit2.http.GET
import retrofit2.http.Url

/**
 * Retrofit service definition for Team APIs.
 */
interface TeamService {

    @GET
    suspend fun getTeams(
        @Url url: String
    ): BaseResponse<List<TeamEntity>>

    @GET
    suspend fun getEveryTeams(
        @Url url: String
    ): BaseResponse<List<TeamEntity>>


}
