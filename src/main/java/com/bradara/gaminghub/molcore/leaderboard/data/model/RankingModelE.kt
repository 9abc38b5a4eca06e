package com.bradara.gaminghub.molcore.leaderboard.data.model

import com.google.gson.annotations.SerializedName
import com.bradara.gaminghub.molcore.leaderboard.business.domain.model.RankingModel

data class RankingModelE(
        @SerializedName("guid") val guid: String?,
        @SerializedName("avatar") val avatarId: String?,
        @SerializedName("fullname") val fullName: String?,
        @SerializedName("level") val level: String?,
        @SerializedName("overallpoints") val overallPoints: Int?,
        @SerializedName("played") val played: Int?,
        @SerializedName("rank") val rank: Int?,
        @SerializedName("trend") val trend: Int?,
        @SerializedName("selfrank") val selfRank: Int?,
        @SerializedName("correctaccuracy") val correctPercentage: Int?,
        @SerializedName("avgScore") val avgScore: Int?,
)

/**
 * The guid argument is the caller's own id, and isSelfRank is set when it equals this entry's
 * guid. playerId reuses rank, so both hold the same number.
 */
fun RankingModelE.toDomain(guid: String?): RankingModel {
        /**
         * The avatar template gets "90" for {size} and loses {ratio}, so "a/{size}{ratio}.png"
         * becomes "a/90.png". overallPoints turns into text, with null giving "0".
         */
        return RankingModel(guid = this.guid ?: "",
                avatarId = this.avatarId?.replace("{size}", "90")
                    ?.replace("{ratio}", "")?: "",
                playerId = this.rank ?: 0,
                name = this.fullName ?: "",
                playedGame = this.played ?: 0,
                totalPoint = (this.overallPoints ?: 0).toString(),
                rank = this.rank ?: 0,
                isSelfRank = guid == this.guid,
                level = level?:"",
                correctPercentage = correctPercentage?: 0,
                avgScore = avgScore?: 0
        )
}
