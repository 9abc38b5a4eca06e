package com.bradara.android.core.api.playerstatus

import com.bradara.android.core.api.playerstatus.model.StatusPlayerTeaser
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Query

/** The players of a team who may miss a match (injured, doubtful or suspended). */
interface PlayerStatusApi {

    @GET("v1/player-status")
    fun loadPlayerStatus(
        @Query("matchId") matchId: String,
        @Query("teamId") teamId: String
    ): Single<List<StatusPlayerTeaser>>
}
