package com.bradara.gaminghub.eurofantasy.framework.datasource.model.leagues.pri

import com.google.gson.annotations.SerializedName

/** A member of a private league. */
data class MemberE(
    @SerializedName("avatarId") val avatarId: String?,
    @SerializedName("currentGdPoints") val currentGdPoints: String?,
    @SerializedName("guid") val guid: String?,
    @SerializedName("isAdmin") val isAdmin: Int?,
    @SerializedName("isLocked") val isLocked: Int?,
    @SerializedName("leagueId") val leagueId: Int?,
    @SerializedName("level") val level: String?,
    @SerializedName("levelName") val levelName: String?,
    @SerializedName("memberInfo") val memberInfo: String?,
    @SerializedName("notation") val notation: String?,
    @SerializedName("overallPoint") val overallPoint: String?,
    @SerializedName("rank") val rank: String?,
    @SerializedName("teamName") val teamName: String?,
    @SerializedName("totalMembers") val totalMembers: Int?,
    @SerializedName("trend") val trend: String?,
    @SerializedName("userId") val userId: String?,
    @SerializedName("userName") val userName: String?,
    @SerializedName("userTeamId") val userTeamId: String?,
)
