/*
 * Converts a Score into a LiveScore and maps penalty text to a PenaltyResult, both as stateless
 * extension functions.
 */
package com.bradara.gaminghub.eurofantasy.business.domain.live.live_scores

import com.bradara.gaminghub.eurofantasy.business.domain.live.player_points.Score

/**
 * Only minuteString, phase, scoreLine and status come from the Score; the four integer fields are
 * set to 0 and both lists are left empty.
 */
fun Score.toLiveScore(): LiveScore =
    LiveScore(
        0,
        0,
        0,
        0,
        this.minuteString,
        emptyList(),
        emptyList(),
        this.phase,
        this.scoreLine.map {
            // Each entry becomes a new ScoreLine with the same five values and an empty last list,
            // keeping order and count.
            com.bradara.gaminghub.eurofantasy.business.domain.live.live_scores.ScoreLine(
                it.gS,
                it.isWinner,
                it.tId,
                it.tName,
                it.penalty,
                emptyList()
            )
        },
        this.status
    )

/**
 * Needs an exact match with a constant's text, so any other string, including one differing only
 * in case, yields UNKNOWN.
 */
fun String.toPenaltyResult(): PenaltyResult = when (this) {
    PenaltyResult.GOAL.text -> PenaltyResult.GOAL
    PenaltyResult.MISS.text -> PenaltyResult.MISS
    else -> PenaltyResult.UNKNOWN
}
