package com.bradara.gaminghub.eurofantasy.framework.datasource.model.gameplay

import com.google.gson.annotations.SerializedName

/**
 * The game-days answer of the gameplay API: match day details keyed by match day id.
 */
data class GameDayEntity(
    @SerializedName("mdDetails") val mdDetails: LinkedHashMap<String, MatchDayDetailEntity>?,
    @SerializedName("ftGdid") val ftGdid: Int?
)
