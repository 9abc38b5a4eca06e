package com.bradara.feature.standings.data.data.remote.api

import com.bradara.feature.standings.data.model.GroupStandings
import com.haroldadmin.cnradapter.NetworkResponse
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * The competition standings: one table per group, filtered by group stage (round) and group.
 */
interface IStandingsApi {
    @GET("v1/standings")
    suspend fun getStandings(
        @Query("competitionId") competitionId: String,
        @Query("seasonYear") seasonYear: String,
        @Query("roundId") roundId: String?,
        @Query("roundIds") groupStageIds: Set<String>,
        @Query("groupIds") groupIds: Set<String>,
        @Query("language") locale: String
    ): NetworkResponse<List<GroupStandings>, Unit>
}
