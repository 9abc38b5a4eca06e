package com.bradara.gaminghub.eurofantasy.framework.ui.league.standings

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.bradara.gaminghub.eurofantasy.framework.ui.league.standings.compose.rowitem.ToggleableHeaderRowData

/** The width of each header column as the header measured it, in the header's order (90 dp until measured). */
fun getWidthList(
    columnWidths: Map<String, Dp>,
    toggleableColumns: List<ToggleableHeaderRowData>,
): List<Dp> = toggleableColumns.map { columnWidths[it.id] ?: 90.dp }
