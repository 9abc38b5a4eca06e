package com.bradara.gaminghub.eurofantasy.framework.datasource.model.leagues.pri

import com.google.gson.annotations.SerializedName

/** Totals of the user's private leagues. */
data class MLeagueInfoE(
    @SerializedName("isDefaultLeagueExists") val isDefaultLeagueExists: Int?,
    @SerializedName("retType") val retType: Int?,
    @SerializedName("totalLeague") val totalLeague: Int?,
)
