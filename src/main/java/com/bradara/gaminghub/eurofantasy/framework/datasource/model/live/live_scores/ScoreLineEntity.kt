/*
 * Gson model for one team's line in a live-score result; every field is nullable.
 */
package com.bradara.gaminghub.eurofantasy.framework.datasource.model.live.live_scores

import com.google.gson.annotations.SerializedName

/**
 * The property is tID, but the annotation, not the name, sets the JSON key "tId".
 */
data class ScoreLineEntity(
    @SerializedName("gS")
    val gS: Int?,
    @SerializedName("isWinner")
    val isWinner: Int?,
    @SerializedName("tId")
    val tID: Int?,
    @SerializedName("tName")
    val tName: String?,
    @SerializedName("penalty")
    val penalty: Int?
)
