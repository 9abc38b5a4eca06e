package com.bradara.gaminghub.eurofantasy.framework.datasource.model.leagues.achievements

import com.google.gson.annotations.SerializedName

/** The server's answer to a league-code achievement: the user's flags as now kept. */
data class ShareAchievementResponseBody(
    @SerializedName("isLeagueCodeCopied") val isLeagueCodeCopied: Int?,
    @SerializedName("isLeagueCodeShared") val isLeagueCodeShared: Int?,
)
