package com.bradara.gaminghub.eurofantasy.framework.datasource.model.leagues

import com.google.gson.annotations.SerializedName

/** A league the user joined since the last game day. */
data class NewJoineeLeagueInfoE(
    @SerializedName("leagueId") val leagueId: Int?,
    @SerializedName("leagueName") val leagueName: String?,
)
