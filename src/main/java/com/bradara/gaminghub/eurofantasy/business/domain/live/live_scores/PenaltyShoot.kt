/*
 * Records one penalty kick: its player ID, team ID and outcome.
 */
package com.bradara.gaminghub.eurofantasy.business.domain.live.live_scores

data class PenaltyShoot(
    val playerId: String,
    val teamId: String,
    val penaltyResult: PenaltyResult
)
