/*
 * Bundles minute text, a nullable phase, an integer status and a ScoreLine list, and is
 * Serializable.
 */
package com.bradara.gaminghub.eurofantasy.business.domain.live.player_points

import java.io.Serializable

data class Score(
    val minuteString: String,
    val phase: String?,
    val scoreLine: List<ScoreLine>,
    val status: Int
): Serializable
