/*
 * Retrofit declarations for the form-guide endpoint; both methods hit the same path and differ
 * only in which query selects the matches.
 */
package com.bradara.android.core.api.datacard

import com.bradara.android.core.api.datacard.model.formguide.FormGuideResponse
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Query

interface DataCardApi {

    @GET("v1/form-guide")
    fun loadMatchFormGuide(
            @Query("matchId") matchId: String,
            @Query("numberOfMatches") numberOfMatches: Int
    ): Single<FormGuideResponse>

    /**
     * The teamId argument is sent under the teamIds query key.
     */
    @GET("v1/form-guide")
    fun loadTeamFormGuide(
            @Query("teamIds") teamId: String,
            @Query("numberOfMatches") numberOfMatches: Int
    ): Single<FormGuideResponse>

}
