/*
 * Pairs a tID and tName with score fields, a penalty count and the individual penalty shots.
 */
package com.bradara.gaminghub.eurofantasy.business.domain.live.live_scores

data class ScoreLine(
    val gS: Int,
    val isWinner: Int,
    val tID: Int,
    val tName: String,
    val penalty: Int,
    val penaltyShoots: List<PenaltyShoot>
)
