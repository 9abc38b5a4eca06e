/*
 * Sorts leaderboard rows by one stats column on the Default dispatcher. sortBy keeps only the
 * LeaderboardItem rows and looks at the first row's value in the column to choose a sort:
 * booster-state grouping or a numeric sort, each ascending or descending.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.league.standings.helper

import com.bradara.gaminghub.eurofantasy.framework.ui.league.standings.compose.rowitem.BOOSTER_SORTING_STATE_ORDER
import com.bradara.gaminghub.eurofantasy.framework.ui.league.standings.compose.rowitem.LeaderboardBodyItemData
import com.bradara.gaminghub.eurofantasy.framework.ui.league.standings.compose.rowitem.SortingUnit
import com.bradara.gaminghub.eurofantasy.framework.ui.league.standings.compose.rowitem.ToggleableHeaderRowData
import com.bradara.gaminghub.eurofantasy.framework.ui.searchfilter.Order
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object SortingHelper {

    /**
     * Groups items by their booster state in column [id] and lists the groups in
     * BOOSTER_SORTING_STATE_ORDER, each keeping its input order; items whose state is not listed
     * there are dropped.
     */
    internal fun applyBoosterSorting(
        list: List<LeaderboardBodyItemData.LeaderboardItem>,
        id: String,
    ): List<LeaderboardBodyItemData.LeaderboardItem> =
        list.groupBy { item ->
            (item.statsColumns.firstOrNull { it.headerId == id }?.sortingValue
                as? SortingUnit.BoosterState)?.state
        }.let { map ->
            BOOSTER_SORTING_STATE_ORDER.flatMap { map[it].orEmpty() }
        }

    /**
     * Reversing the ascending result flips both the group order and the row order inside each
     * group. For example, groups A=[a1,a2] and B=[b1] give [a1,a2,b1] ascending and [b1,a2,a1]
     * here.
     */
    internal fun applyBoosterSortingDesc(
        list: List<LeaderboardBodyItemData.LeaderboardItem>,
        id: String,
    ): List<LeaderboardBodyItemData.LeaderboardItem> =
        applyBoosterSorting(list, id).reversed()

    /**
     * Sorts the leaderboard items of [list] by the column and order
     * of the given [toggleableHeaderRowData].
     */
    suspend fun sortBy(
        list: List<LeaderboardBodyItemData>,
        toggleableHeaderRowData: ToggleableHeaderRowData,
    ): List<LeaderboardBodyItemData> = withContext(Dispatchers.Default) {

        // Only these rows are sorted, so other LeaderboardBodyItemData kinds are absent from an
        // ascending or descending result.
        val items = list.filterIsInstance<LeaderboardBodyItemData.LeaderboardItem>()

        // The first row's cell type picks the strategy for every row. It is null when there are no
        // items or the column is missing, which leads to the empty-list branches.
        val firstSortingValue = items.firstOrNull()?.statsColumns
            ?.firstOrNull { it.headerId == toggleableHeaderRowData.id }
            ?.sortingValue

        // Any order other than ASC or DESC returns the input list unchanged, non-item rows
        // included.
        when (toggleableHeaderRowData.order) {

            Order.ASC -> when (firstSortingValue) {

                is SortingUnit.BoosterState -> {
                    applyBoosterSorting(items, toggleableHeaderRowData.id)
                }

                is SortingUnit.Number -> {
                    // Rows whose cell is missing or not a Number get a null key, and sortedBy
                    // places nulls first. Ties keep their input order.
                    items.sortedBy { item ->
                        (item.statsColumns
                            .firstOrNull { it.headerId == toggleableHeaderRowData.id }
                            ?.sortingValue as? SortingUnit.Number)?.value
                    }
                }

                else -> emptyList()
            }

            Order.DESC -> when (firstSortingValue) {

                is SortingUnit.BoosterState -> {
                    applyBoosterSortingDesc(items, toggleableHeaderRowData.id)
                }

                is SortingUnit.Number -> {
                    // With sortedByDescending, null keys go last.
                    items.sortedByDescending { item ->
                        (item.statsColumns
                            .firstOrNull { it.headerId == toggleableHeaderRowData.id }
                            ?.sortingValue as? SortingUnit.Number)?.value
                    }
                }

                else -> emptyList()
            }

            else -> list
        }

    }
}
