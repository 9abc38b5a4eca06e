/*
 * Holds one group's standings for display: status, group, ranked items, per-row qualification
 * indicators and optional tie-breaker rules. withItems swaps only the items, and isLive is derived
 * from status.
 */
package com.bradara.feature.standings.data.model

import com.bradara.android.core.api.match.model.Group

data class GroupStandingsWithFormGuide(
    val status: GroupStandings.Status,
    val group: Group,
    val items: ArrayList<StandingItem>,
    val listQualificationIndicatorUI : List<QualificationIndicatorUI?>,
    val tieBreakerRules: List<TieBreakerRule>?
) {
    fun withItems(items: ArrayList<StandingItem>): GroupStandingsWithFormGuide {
        return GroupStandingsWithFormGuide(
            status, group, items, listQualificationIndicatorUI, tieBreakerRules
        )
    }

    /**
     * This is set once at construction; since status is a val, it stays in step with it.
     */
    val isLive: Boolean = status == GroupStandings.Status.LIVE
}
