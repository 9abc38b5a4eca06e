/*
 * Gson model for the live player-points response: two nullable string-keyed maps, left null when
 * the JSON omits them.
 */
package com.bradara.gaminghub.eurofantasy.framework.datasource.model.live.player_points

import com.google.gson.annotations.SerializedName
import java.util.HashMap

data class LivePlayerPointsEntity(
    @SerializedName("scores")
    val scores: HashMap<String, ScoreEntity>?,
    @SerializedName("totalPoints")
    val totalPoints: HashMap<String, Int>?
)
