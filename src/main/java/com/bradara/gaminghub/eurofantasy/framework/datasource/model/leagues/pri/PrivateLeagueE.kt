package com.bradara.gaminghub.eurofantasy.framework.datasource.model.leagues.pri

import com.google.gson.annotations.SerializedName

/** The user's private leagues as the server sends them. */
data class PrivateLeagueE(
    @SerializedName("current") val current: List<CurrentE>?,
    @SerializedName("mLeagueInfo") val mLeagueInfo: MLeagueInfoE?,
    @SerializedName("previous") val previous: List<CurrentE>?,
)
