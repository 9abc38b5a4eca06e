/*
 * Declares a Retrofit endpoint that fetches a page of leagues, wrapped in a NetworkResponse.
 */
package com.bradara.feature.playerranking.api

import com.haroldadmin.cnradapter.NetworkResponse
import com.bradara.feature.playerranking.api.models.League
import retrofit2.http.GET
import retrofit2.http.Query

interface IPlayerRankingLeagueApi {

    /**
     * Offset and limit select the page; when sex or countryCode is null, Retrofit leaves that
     * parameter out of the query string.
     */
    @GET("v2/competitions")
    suspend fun getLeagues(
        @Query("age") ageSelector: String,
        @Query("competitionType") competition: String,
        @Query("offset") offset: Int,
        @Query("limit") limit: Int,
        @Query("sex") sex: String? = null,
        @Query("countryCode") countryCode: String? = null
    ): NetworkResponse<List<League>, Unit>
}
