package com.bradara.gaminghub.eurofantasy.framework.datasource.model.gameplay

import com.google.gson.annotations.SerializedName

/** A user's team of a match day as the gameplay API sends it, with its players' places (see [PlayerIdEntity]). */
data class TeamEntity(
    @SerializedName("teamId") val teamId: Int?,
    @SerializedName("teamName") val teamName: String?,
    @SerializedName("gdId") val gdId: Int?,
    @SerializedName("mdId") val mdId: Int?,
    @SerializedName("ovPoints") val ovPoints: Double?,
    @SerializedName("playerid") val playerId: List<PlayerIdEntity>?,
    @SerializedName("fttourmdid") val fttourmdid: Int? = null
)
