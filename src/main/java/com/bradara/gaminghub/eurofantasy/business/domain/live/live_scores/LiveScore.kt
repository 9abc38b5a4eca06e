/*
 * Holds live match state as immutable values: several integer minute fields, a display minute
 * string, lists of Point and Stat, a nullable phase, score lines and an integer status code.
 */
package com.bradara.gaminghub.eurofantasy.business.domain.live.live_scores

import com.bradara.gaminghub.eurofantasy.business.domain.player.profile.Point
import com.bradara.gaminghub.eurofantasy.business.domain.player.profile.Stat

data class LiveScore(
    val injuryMinute: Int,
    val liveMinute: Int,
    val mID: Int,
    val matchMinute: Int,
    val minuteString: String,
    val pPoints: List<Point>,
    val pStats: List<Stat>,
    val phase: String?,
    val scoreLine: List<ScoreLine>,
    val status: Int,
)
