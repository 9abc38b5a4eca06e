/*
 * Matches the live_scores ScoreLineEntity field for field, but its property is named tId;
 * ScoreEntity's scoreLine uses this class.
 */
package com.bradara.gaminghub.eurofantasy.framework.datasource.model.live.player_points

import com.google.gson.annotations.SerializedName

data class ScoreLineEntity(
    @SerializedName("gS")
    val gS: Int?,
    @SerializedName("isWinner")
    val isWinner: Int?,
    @SerializedName("tId")
    val tId: Int?,
    @SerializedName("tName")
    val tName: String?,
    @SerializedName("penalty")
    val penalty: Int?
)
