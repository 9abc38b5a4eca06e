package com.bradara.feature.stats.comparison.presentation.screen.selector.team

import com.bradara.feature.stats.comparison.components.header.model.StatsComparisonItemPosition
import com.bradara.feature.stats.comparison.presentation.screen.model.SelectionItem

/** The team selector's content: the teams that match the search, to put into the slot at [position]. */
data class TeamSelectorScreenModel(
    val position: StatsComparisonItemPosition,
    val teams: List<SelectionItem>,
)
