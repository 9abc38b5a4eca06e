package com.bradara.gaminghub.eurofantasy.framework.datasource.model.live.live_scores

import com.google.gson.annotations.SerializedName

/**
 * A match's live score feed: the match clock, the teams' score lines and the penalty shoot-out's
 * kicks.
 */
data class LiveScoreEntity(
    @SerializedName("injuryMinute") val injuryMinute: Int?,
    @SerializedName("liveMinute") val liveMinute: Int?,
    @SerializedName("mId") val mID: Int?,
    @SerializedName("matchMinute") val matchMinute: Int?,
    @SerializedName("minuteString") val minuteString: String?,
    @SerializedName("phase") val phase: String?,
    @SerializedName("scoreLine") val scoreLine: List<ScoreLineEntity>?,
    @SerializedName("penalties") val penalties: List<PenaltyE>?,
    @SerializedName("status") val status: Int?
)
