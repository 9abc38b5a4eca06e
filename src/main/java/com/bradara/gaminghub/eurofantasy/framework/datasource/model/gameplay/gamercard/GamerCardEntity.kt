package com.bradara.gaminghub.eurofantasy.framework.datasource.model.gameplay.gamercard

import com.google.gson.annotations.SerializedName

/** The user's game card as the gameplay API sends it (see GamerCard). */
data class GamerCardEntity(
    @SerializedName("teamName") val teamName: String?,
    @SerializedName("trCode") val trCode: String?,
    @SerializedName("utCode") val utCode: String?,
    @SerializedName("matchDay") val matchDay: Int?,
    @SerializedName("ptGameday") val ptGameday: Int?,
    @SerializedName("pointCalGamedayId") val pointCalGamedayId: Int?,
    @SerializedName("isFixturePtCardGDID") val isFixturePtCardGDID: Int?,
    @SerializedName("isTourActive") val isTourActive: Int?,
    @SerializedName("gdPoints") val gdPoints: Int?,
    @SerializedName("trPoints") val trPoints: Double?,
    @SerializedName("lsTrPoints") val lsTrPoints: Double?,
    @SerializedName("trRank") val trRank: Int?,
    @SerializedName("trPrevRank") val trPrevRank: Int?,
    @SerializedName("trTrend") val trTrend: Int?,
    @SerializedName("trPlayers") val trPlayers: String?,
    @SerializedName("md1Date") val md1Date: String?,
    @SerializedName("md1Points") val md1Points: Int?,
    @SerializedName("md2Date") val md2Date: String?,
    @SerializedName("md2Points") val md2Points: Int?,
    @SerializedName("md3Date") val md3Date: String?,
    @SerializedName("md3Points") val md3Points: Int?,
    @SerializedName("md4Date") val md4Date: String?,
    @SerializedName("md4Points") val md4Points: Int?,
    @SerializedName("md5Date") val md5Date: String?,
    @SerializedName("md5Points") val md5Points: Int?
)
