/*
 * Draws a list item as a shimmer placeholder row whose column widths come from the current
 * standings state. The widths are recomputed on each composition, so toggled columns and new
 * column widths change the placeholder's shape. The horizontal scroll state is passed in so the
 * placeholder scrolls with the rest of the list.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.league.standings.compose

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.bradara.gaminghub.eurofantasy.framework.ui.league.standings.StandingUiState
import com.bradara.gaminghub.eurofantasy.framework.ui.league.standings.getWidthList

internal class PlaceholderItemContent(
    private val uiState: StandingUiState,
    private val horizontalScrollState: ScrollState
) {
    @Composable
    operator fun invoke(itemScope: LazyItemScope) {
        // getWidthList combines the stored column widths with which toggleable columns are on, so
        // the placeholder has the same columns the header shows.
        StandingPlaceholderShimmerEffect(
            widthList = getWidthList(
                columnWidths = uiState.columnWidths,
                toggleableColumns = uiState.headerData.toggleableColumns
            ),
            horizontalScrollState = horizontalScrollState
        )
    }
}
