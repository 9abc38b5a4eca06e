package com.bradara.gaminghub.eurofantasy.framework.datasource.model.leagues.share

import com.google.gson.annotations.SerializedName

/** Asks for a league's share graphic in one shape. */
data class ShareLeagueRequestBody(
    @SerializedName("leagueId") val leagueId: String,
    @SerializedName("leagueCode") val leagueCode: String,
    @SerializedName("leagueName") val leagueName: String,
    @SerializedName("ratio") val ratio: String,
    @SerializedName("timestamp") val timestamp: Long,
)
