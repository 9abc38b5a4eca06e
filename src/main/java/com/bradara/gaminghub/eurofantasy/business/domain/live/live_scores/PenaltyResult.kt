/*
 * Lists the possible penalty outcomes, each paired with its display text.
 */
package com.bradara.gaminghub.eurofantasy.business.domain.live.live_scores

enum class PenaltyResult(val text: String) {
    GOAL("SCORED"),
    MISS("MISSED"),
    UNKNOWN("UNKNOWN")
}
