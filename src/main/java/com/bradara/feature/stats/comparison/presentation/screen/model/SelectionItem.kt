package com.bradara.feature.stats.comparison.presentation.screen.model

import com.bradara.feature.stats.comparison.components.model.StatsComparisonItemUiModel

/** A row of a selector: the item that a tap puts into the comparison. */
data class SelectionItem(val item: StatsComparisonItemUiModel)
