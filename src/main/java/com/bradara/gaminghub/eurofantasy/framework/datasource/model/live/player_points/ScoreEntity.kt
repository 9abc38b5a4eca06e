/*
 * Gson model for one score entry; its scoreLine list uses the ScoreLineEntity from this same
 * package, not the live_scores one.
 */
package com.bradara.gaminghub.eurofantasy.framework.datasource.model.live.player_points

import com.google.gson.annotations.SerializedName

data class ScoreEntity(
    @SerializedName("minuteString")
    val minuteString: String?,
    @SerializedName("phase")
    val phase: String?,
    @SerializedName("scoreLine")
    val scoreLine: List<ScoreLineEntity>?,
    @SerializedName("status")
    val status: Int?
)
