/*
 * Carries the comparison home screen's state: an optional share link, two header slots that each
 * hold an item model and an optional competition switcher, and a star-projected StateFlow of
 * comparison data whose values read back only as Any?.
 */
package com.bradara.feature.stats.comparison.presentation.screen.home

import com.bradara.feature.stats.comparison.components.header.model.CompetitionSwitcherData
import com.bradara.feature.stats.comparison.components.model.StatsComparisonItemUiModel
import kotlinx.coroutines.flow.StateFlow

data class StatsComparisonHomeScreenDataModel(
    val shareUrl: String?,
    val headerFirstSlotItemModel: StatsComparisonItemUiModel,
    val headerFirstSlotCompetitionSwitcherData: CompetitionSwitcherData?,
    val headerSecondSlotItemModel: StatsComparisonItemUiModel,
    val headerSecondSlotCompetitionSwitcherData: CompetitionSwitcherData?,
    val statsComparisonData: StateFlow<*>,
    val shouldOpenInitialSelection: Boolean
)
