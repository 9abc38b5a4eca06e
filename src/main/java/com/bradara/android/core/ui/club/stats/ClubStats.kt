package com.bradara.android.core.ui.club.stats

import androidx.annotation.StringRes
import com.bradara.android.core.component.ui.compose.playerlist.ListItemModel
import com.bradara.android.core.component.ui.compose.stats.ChartLegendItem
import com.bradara.feature.common.components.stats.LabelValueTableItem
import com.bradara.feature.stats.common.models.AttakingStats
import com.bradara.feature.stats.common.models.DefendingStats
import com.bradara.feature.stats.common.models.DisciplinaryStats
import com.bradara.feature.stats.common.models.DistributionStats
import com.bradara.feature.stats.common.models.GoalkeepingStats

/**
 * The sections of a team's statistics in one phase, as the statistics tab shows them; a section the team has no
 * statistics for is null.
 */
data class ClubStats(
    val clubKeyStats: KeyStats?,
    val goalScorersStats: GoalScorersStats?,
    val attackingStats: AttakingStats?,
    val defendingStats: DefendingStats?,
    val disciplinaryStats: DisciplinaryStats?,
    val distributionStats: DistributionStats?,
    val goalkeepingStats: GoalkeepingStats?,
) {
    /** The key statistics: the matches played as a chart of wins, draws and losses, then a table. */
    data class KeyStats(
        @StringRes val title: Int,
        val aggregatedStats: List<ClubStatsStatisticModel>,
        val appearancePie: ClubStatsStatisticModel?,
        val radialDataItems: List<ChartLegendItem>,
        val labelValueItems: List<LabelValueTableItem>
    )

    /** The team's goalscorers, one row each. */
    data class GoalScorersStats(@StringRes val title: Int, val players: List<ListItemModel>)
}
