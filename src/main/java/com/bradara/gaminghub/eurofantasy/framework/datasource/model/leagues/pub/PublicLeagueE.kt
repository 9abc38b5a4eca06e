package com.bradara.gaminghub.eurofantasy.framework.datasource.model.leagues.pub

import com.google.gson.annotations.SerializedName

/** One public league with the user's rank in it; typeId 1 overall, 2 country, 3 club, 4 knockout. */
data class PublicLeagueE(
    @SerializedName("leagueName") val leagueName: String?,
    @SerializedName("typeId") val typeId: String?,
    @SerializedName("teamId") val teamId: Int?,
    @SerializedName("countryId") val countryId: String?,
    @SerializedName("flagUrl") val flagUrl: String?,
    @SerializedName("rank") val rank: String?,
    @SerializedName("trend") val trend: String?,
    @SerializedName("totUserCnt") val totUserCnt: String?,
    @SerializedName("totUserCntNew") val totUserCntNew: Int?,
    @SerializedName("showListFlag") val showListFlag: Int?,
    @SerializedName("isPtCalDoneForFirstMd") val isPtCalDoneForFirstMd: Int?,
)
