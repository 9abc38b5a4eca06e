package com.bradara.gaminghub.molcore.leaderboard.data.model

import com.google.gson.annotations.SerializedName
import com.bradara.gaminghub.molcore.leaderboard.business.domain.model.LeaderBoardTopRankingModel

data class LeaderBoardTopRankingModelE(
        @SerializedName("quizid") val quizId: String?,
        @SerializedName("leaderboardtype") val leaderboardType: String?,
        @SerializedName("topranking") val userRankingList: List<RankingModelE>?,
        @SerializedName("quiztypeid") val quiztypeid : String?,
        @SerializedName("leaderboardtitle") val leaderboardtitle: String?
)

/**
 * Null fields take defaults: quizId "0", quiztypeid "1", text fields empty, and a null ranking
 * list an empty list.
 */
fun LeaderBoardTopRankingModelE.toDomain(guid: String?): LeaderBoardTopRankingModel {

        return LeaderBoardTopRankingModel(
                quizId = quizId ?: "0",
                leaderboardType = leaderboardType ?: "",
                userRankingList = userRankingList?.map { it.toDomain(guid) }
                        ?: emptyList(),
                quiztypeid = quiztypeid ?: "1",
                leaderboardtitle = leaderboardtitle ?: ""
        )
}
