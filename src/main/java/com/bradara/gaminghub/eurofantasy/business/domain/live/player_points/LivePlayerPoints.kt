/*
 * Holds two string-keyed maps, one of Score values and one of integer totals.
 */
package com.bradara.gaminghub.eurofantasy.business.domain.live.player_points

data class LivePlayerPoints(
    val scores: Map<String, Score>,
    val totalPoints: Map<String, Int>
)
