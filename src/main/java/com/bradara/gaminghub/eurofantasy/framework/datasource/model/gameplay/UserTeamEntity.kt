package com.bradara.gaminghub.eurofantasy.framework.datasource.model.gameplay

import com.google.gson.annotations.SerializedName

/** A user's team as sent to the gameplay API (see UserTeamModel). */
data class UserTeamEntity(
    @SerializedName("boosterActive") val boosterActive: Int,
    @SerializedName("captainId") val captainId: String,
    @SerializedName("favTeamId") val favTeamId: Int,
    @SerializedName("gamedayId") val gamedayId: Int,
    @SerializedName("maxFormationCompId") val maxFormationCompId: Int?,
    @SerializedName("benchPositions") val benchPositions: List<Int>,
    @SerializedName("playerIds") val playerIds: List<String>,
    @SerializedName("wildcardActive") val wildcardActive: Int,
    @SerializedName("languageCode") val languageCode: String,
    @SerializedName("mdId") val mdId: Int,
    @SerializedName("formationId") val formationId: Int?,
    @SerializedName("optType") val optType: Int,
    @SerializedName("phaseId") val phaseId: Int,
    @SerializedName("platformId") val platformId: Int,
    @SerializedName("teamName") val teamName: String?
)
