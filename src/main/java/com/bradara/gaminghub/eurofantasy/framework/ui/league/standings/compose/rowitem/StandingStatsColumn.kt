package com.bradara.gaminghub.eurofantasy.framework.ui.league.standings.compose.rowitem

import androidx.compose.ui.unit.Dp

/**
 * One cell of a manager's row under the header column [headerId]: its value, an optional line
 * under it, the value it sorts by and the column's width.
 */
data class StandingStatsColumn(
    val headerId: String,
    val largeText: StandingItemTitle,
    val smallText: String? = null,
    val sortingValue: SortingUnit? = null,
    val width: Dp,
)
