package com.bradara.android.core.ui.club.stats

import com.bradara.feature.stats.common.models.TeamStatsTypeGroup

/**
 * Sorts a team's statistics of one phase into the sections of the statistics tab.
 */
object ClubStatisticsGroupingHelper {

    /**
     * One section per group the phase has statistics for (the goalscorers: players), in the order of
     * [TeamStatsTypeGroup]; none for no phase.
     */
    fun groupByCategory(phase: ClubPhaseStatistics?): List<ClubStatsCollapsibleModel> {
        val statistics = phase?.statistics ?: return emptyList()
        return TeamStatsTypeGroup.entries.mapNotNull { group ->
            if (group == TeamStatsTypeGroup.Goalscorers) {
                return@mapNotNull phase.playerStats?.takeIf { it.isNotEmpty() }?.let { ClubStatsCollapsibleModel(group, emptyList(), it) }
            }
            val inGroup = group.types.mapNotNull { type -> statistics.firstOrNull { it.type == type } }
            if (inGroup.isEmpty()) null else ClubStatsCollapsibleModel(group, inGroup, null)
        }
    }
}
