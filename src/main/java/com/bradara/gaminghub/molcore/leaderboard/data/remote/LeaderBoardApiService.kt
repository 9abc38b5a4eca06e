/*
 * Retrofit interface whose GET calls carry no path. The full URL comes from @Url on each call, and
 * each response is wrapped in BaseResponseData.
 */
package com.bradara.gaminghub.molcore.leaderboard.data.remote

import com.bradara.gaminghub.molcore.core.data.model.response.BaseResponseData
import com.bradara.gaminghub.molcore.leaderboard.data.model.LeaderBoardRankingModelE
import com.bradara.gaminghub.molcore.leaderboard.data.model.RankingModelE
import com.bradara.gaminghub.molcore.leaderboard.data.model.UserRankLeaderBoardModelE
import retrofit2.http.GET
import retrofit2.http.Url

/** The game's leaderboards; each call names its whole URL (a template of the game's remote config). */
interface LeaderBoardApiService {
    /**
     * The URL's template is chosen by the caller's guest flag.
     */
    @GET
    suspend fun getOverviewLeaderBoard(@Url url: String): BaseResponseData<List<UserRankLeaderBoardModelE>>

    @GET
    suspend fun getLeaderBoardRanking(@Url url: String): BaseResponseData<LeaderBoardRankingModelE>

    /**
     * Returns a list of rows, not a page model.
     */
    @GET
    suspend fun getUserPlacedRanking(@Url url: String): BaseResponseData<List<RankingModelE>>
}
