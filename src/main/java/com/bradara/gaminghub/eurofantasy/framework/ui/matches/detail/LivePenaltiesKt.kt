/*
 * Maps a penalty shot's result to a circle background drawable id and also holds the PENALTY_PHASE
 * string constant.
 */
@file:JvmName("LivePenaltiesKt")

package com.bradara.gaminghub.eurofantasy.framework.ui.matches.detail

import com.bradara.gaminghub.eurofantasy.R
import com.bradara.gaminghub.eurofantasy.business.domain.live.live_scores.PenaltyResult
import com.bradara.gaminghub.eurofantasy.business.domain.live.live_scores.PenaltyShoot

const val PENALTY_PHASE = "PENALTY"

/**
 * The else branch covers every result other than GOAL and MISS, so a drawable id is always
 * returned.
 */
fun PenaltyShoot.getLivePenaltyBG(): Int = when (this.penaltyResult) {
    PenaltyResult.GOAL -> R.drawable.eurofantasy_bg_circle_goal
    PenaltyResult.MISS -> R.drawable.eurofantasy_bg_circle_miss
    else -> R.drawable.eurofantasy_bg_circle_unknown
}
