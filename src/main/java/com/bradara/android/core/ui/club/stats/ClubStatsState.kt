package com.bradara.android.core.ui.club.stats

import com.bradara.feature.common.datamodels.competition.CompetitionSwitcherItem
import com.bradara.feature.common.datamodels.stats.StatsPhaseDataModel

/**
 * What the club statistics tab shows: the competition and phase selected (with those that can be chosen), the
 * statistics of every competition and phase loaded, and the selected phase's sections.
 */
data class ClubStatsState(
    val competitionId: String,
    val data: List<ClubPhaseStatistics>,
    val availableCompetitions: List<CompetitionSwitcherItem>,
    val availablePhases: List<StatsPhaseDataModel>,
    val isEmpty: Boolean,
    val selectedPhase: StatsPhaseDataModel?,
    val selectedCompetition: CompetitionSwitcherItem?,
    val clubStats: ClubStats,
    val isNational: Boolean
)
