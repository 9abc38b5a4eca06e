package com.bradara.feature.standings.data.data.remote.api

import com.bradara.feature.standings.data.model.GroupStandings
import com.haroldadmin.cnradapter.NetworkResponse
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * The Minerva standings: the table of one group of a phase as it stood at a matchday.
 */
interface IMinervaStandingsApi {
    @GET("v1/standings")
    suspend fun getStandings(
        @Query("phaseId") phaseId: String,
        @Query("groupId") groupId: String,
        @Query("season") season: String,
        @Query("matchday") matchday: Int,
        @Query("locale") locale: String
    ): NetworkResponse<List<GroupStandings>, Unit>
}
