package com.bradara.gaminghub.eurofantasy.framework.ui.fixturesheet.mapper

import com.bradara.gaminghub.eurofantasy.framework.ui.profile.MatchCancelState

/**
 * The status line under a match's score: the live minute, the shoot-out score, full time, or a
 * postponed or cancelled match's text.
 */
sealed class MatchStatus {
    data class MatchMinute(val minute: String) : MatchStatus()
    data class LivePenaltyScore(val penaltyScore: String) : MatchStatus()
    data class FullTime(val text: String) : MatchStatus()
    data class MatchCancelledStatus(val cancelledText: String, val cancelStatus: MatchCancelState?) : MatchStatus()
}
