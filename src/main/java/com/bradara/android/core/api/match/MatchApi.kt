/*
 * Retrofit turns each method into a GET on the base URL it is built with; the nullable parameters
 * let one method serve every filter combination.
 */
package com.bradara.android.core.api.match

import com.bradara.android.core.api.match.model.Match
import com.bradara.android.core.rest.Order
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path
import retrofit2.http.Query

/** The match service: the matches a filter selects, and one match. A null filter is left off the URL. */
interface MatchApi {

    /**
     * A null Cache-Control header is not sent; a list repeats its key, e.g.
     * competitionId=1&competitionId=3. A value such as only-if-cached lets OkHttp answer from its
     * cache.
     */
    @GET("v1/matches")
    fun loadMatches(
            @Header("Cache-Control") cacheControl: String?,
            @Query("competitionId") competitionIds: List<String>?,
            @Query("kickOffDistance") kickOffDistance: Int?,
            @Query("groupId") groupId: String?,
            @Query("matchDayId") matchDayIds: List<String>?,
            @Query("order") order: Order?,
            @Query("limit") limit: Int?,
            @Query("roundId") roundId: String?,
            @Query("fromDate") fromDate: String?,
            @Query("toDate") toDate: String?,
            @Query("seasonYear") seasonYear: String?,
            @Query("teamId") teamId: String?,
            @Query("leg") leg: Int?
    ): Single<List<Match>>

    /**
     * matchId is encoded into the path; a null minVersion leaves that query off.
     */
    @GET("v1/matches/{matchId}")
    fun loadMatch(@Path("matchId") matchId: String, @Query("minVersion") minVersion: String?): Single<Match>
}
