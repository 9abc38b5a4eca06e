package com.bradara.gaminghub.eurofantasy.framework.datasource.model.leagues.pri

import com.google.gson.annotations.SerializedName

/** One private league of the user (this season's or last season's). */
data class CurrentE(
    @SerializedName("isAdmin") val isAdmin: Int?,
    @SerializedName("isDefaultLeague") val isDefaultLeague: Int?,
    @SerializedName("isRequested") val isRequested: Int?,
    @SerializedName("leagueCode") val leagueCode: String?,
    @SerializedName("leagueName") val leagueName: String?,
    @SerializedName("lpTourGamedayId") val lpTourGamedayId: Int?,
    @SerializedName("memberRequest") val memberRequest: String?,
    @SerializedName("members") val memberES: List<MemberE>?,
    @SerializedName("shareLoad") val shareLoad: String?,
    @SerializedName("totalLeagues") val totalLeagues: Int?,
    @SerializedName("totalMembers") val totalMembers: Int?,
    @SerializedName("totalMembersNotation") val totalMembersNotation: String?,
    @SerializedName("userLeagueId") val userLeagueId: Int?,
)
