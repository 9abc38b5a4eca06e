package com.bradara.gaminghub.eurofantasy.framework.ui.matches.detail

import com.bradara.gaminghub.eurofantasy.business.domain.live.live_scores.PenaltyShoot

/**
 * Holds each team's penalty shots, both penalty scores, and a flag for whether the scores are
 * shown.
 */
data class LivePenalties(
    val homeTeam: List<PenaltyShoot>,
    val awayTeam: List<PenaltyShoot>,
    val hTeamPenaltyScore: Int,
    val aTeamPenaltyScore: Int,
    val showPenaltyScore: Boolean
)
