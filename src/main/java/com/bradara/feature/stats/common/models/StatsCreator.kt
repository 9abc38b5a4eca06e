/*
 * Builds a team's titled statistic sections from lists of ClubStatsStatisticModel. Each create
 * method wraps the same row mapping in its own StatsSection type. Only the disciplinary and
 * goalkeeping builders take a Theme, and only with a theme can yellow and red card rows get a
 * colour. Rows keep the order of the given list, and an empty list gives a section with no rows.
 */
package com.bradara.feature.stats.common.models

import androidx.annotation.StringRes
import com.bradara.android.core.ui.club.stats.ClubStatsStatisticModel
import com.bradara.feature.common.components.stats.LabelValueTableItem
import com.bradara.feature.core.quanono.compose.Theme
import javax.inject.Inject

/** A section of statistics: its title and one row per statistic. */
interface StatsSection {
    @get:StringRes val title: Int
    val items: List<LabelValueTableItem>
}

data class AttakingStats(override val title: Int, override val items: List<LabelValueTableItem>) : StatsSection
data class DefendingStats(override val title: Int, override val items: List<LabelValueTableItem>) : StatsSection
data class DisciplinaryStats(override val title: Int, override val items: List<LabelValueTableItem>) : StatsSection
data class DistributionStats(override val title: Int, override val items: List<LabelValueTableItem>) : StatsSection
data class GoalkeepingStats(override val title: Int, override val items: List<LabelValueTableItem>) : StatsSection

/**
 * Makes the sections of a team's statistics from its statistics, one row per statistic (a card statistic in its
 * card's colour).
 */
class StatsCreator @Inject constructor() {

    fun createAttackingStats(@StringRes title: Int, stats: List<ClubStatsStatisticModel>) = AttakingStats(title, rows(stats, null))

    fun createDefendingStats(@StringRes title: Int, stats: List<ClubStatsStatisticModel>) = DefendingStats(title, rows(stats, null))

    fun createDisciplinaryStats(stats: List<ClubStatsStatisticModel>, theme: Theme, @StringRes title: Int) =
        DisciplinaryStats(title, rows(stats, theme))

    fun createDistributionStats(@StringRes title: Int, stats: List<ClubStatsStatisticModel>) = DistributionStats(title, rows(stats, null))

    fun createGoalkeepingStats(stats: List<ClubStatsStatisticModel>, theme: Theme, @StringRes title: Int) =
        GoalkeepingStats(title, rows(stats, theme))

    /**
     * theme is null for the three sections built without one, so their card statistics get no
     * colour; for example, a yellow_cards entry passed to createAttackingStats shows no card
     * colour.
     */
    private fun rows(stats: List<ClubStatsStatisticModel>, theme: Theme?) = stats.map { stat ->
        val cardColor = when (stat.type) {
            Type.yellow_cards -> theme?.colors?.support?.yellow
            Type.red_cards -> theme?.colors?.support?.red
            else -> null
        }
        // showCardColor follows cardColor, so it is false whenever the theme, its colours or the
        // statistic type give no colour. A missing displayName becomes an empty string.
        LabelValueTableItem(stat.formattedValue(), stat.displayName.orEmpty(), showCardColor = cardColor != null, cardColor = cardColor)
    }
}
