package com.bradara.android.core.history.service

import com.bradara.android.core.api.match.model.Match
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * The history data of the match server: the finals of the competition's past seasons, newest first.
 */
interface HistoryApi {

    @GET("v1/history/finals")
    fun loadFinals(@Query("competitionId") competitionId: String?): Single<List<Match>>
}
