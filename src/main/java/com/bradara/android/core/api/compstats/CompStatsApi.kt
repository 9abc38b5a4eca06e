package com.bradara.android.core.api.compstats

import com.bradara.android.core.rest.model.TeamStatistics
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Query

/** The competition statistics server: rankings by statistic over the competitions' seasons. */
interface CompStatsApi {

    /**
     * The entries of the [entity] (`TEAM`) ranked by the first of [stats], in the [order] (`DESC`: highest first),
     * [limit] of them from the [offset]; of the season and phase, or of all seasons when null.
     */
    @GET("v1/statistics")
    fun getStatistics(
        @Query("competitionId") competitionIds: String,
        @Query("limit") limit: Int,
        @Query("offset") offset: Int,
        @Query("entity") entity: String,
        @Query("order") order: String,
        @Query("seasonYear") seasonYear: String?,
        @Query("phase") phase: String?,
        @Query("stats") stats: Set<String>
    ): Single<List<TeamStatistics>>
}
