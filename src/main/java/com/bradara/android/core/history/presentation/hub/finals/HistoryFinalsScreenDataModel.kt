/*
 * Screen state holding the finals list, whose entries may use any type argument.
 */
package com.bradara.android.core.history.presentation.hub.finals

internal data class HistoryFinalsScreenDataModel(
    val data: List<HistoryFinalsRecyclerStorage<*>>
)
