/*
 * Seasons screen state: the ordered list of seasons shown in the grid.
 */
package com.bradara.android.core.history.presentation.hub.seasons

internal data class HistorySeasonsScreenDataModel(
    val data: List<Season>
)
