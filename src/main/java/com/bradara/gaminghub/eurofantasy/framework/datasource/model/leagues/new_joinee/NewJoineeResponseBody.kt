/*
 * Gson model of the new-joinee answer: cnt arrives as a String, and lgDet holds one
 * NewJoineeLeagueE per join.
 */
package com.bradara.gaminghub.eurofantasy.framework.datasource.model.leagues.new_joinee

import com.google.gson.annotations.SerializedName

/** The members who joined a league since a game day. */
data class NewJoineeResponseBody(
    @SerializedName("cnt") val cnt: String?,
    @SerializedName("lgDet") val lgDet: List<NewJoineeLeagueE>?,
)

/**
 * One entry of lgDet: a league's id, name and code with a guid, userName and teamName; Gson leaves
 * absent keys null.
 */
data class NewJoineeLeagueE(
    @SerializedName("guid") val guid: String?,
    @SerializedName("leagueId") val leagueId: Int?,
    @SerializedName("leagueName") val leagueName: String?,
    @SerializedName("leagueCode") val leagueCode: String?,
    @SerializedName("teamName") val teamName: String?,
    @SerializedName("userName") val userName: String?,
)
