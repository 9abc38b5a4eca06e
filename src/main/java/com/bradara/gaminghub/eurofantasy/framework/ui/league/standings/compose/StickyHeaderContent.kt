/*
 * Draws a list header item from uiState: an optional dropdown selector above a header row, on the
 * theme's elevation background. Nothing here changes state directly. Every user action becomes a
 * StandingUiEvent passed to uiEvent, so selections and toggles appear only after a new uiState
 * arrives. The header row takes the horizontal scroll state passed in, so it scrolls sideways
 * together with anything else given the same state.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.league.standings.compose

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import com.bradara.gaminghub.eurofantasy.framework.ui.league.standings.StandingUiEvent
import com.bradara.gaminghub.eurofantasy.framework.ui.league.standings.StandingUiState
import com.bradara.gaminghub.eurofantasy.framework.ui.league.standings.compose.rowitem.LeaderboardHeaderRowItem
import com.bradara.gaminghub.eurofantasy.framework.ui.league.standings.compose.rowitem.ToggleableHeaderRowData
import com.bradara.gaminghub.eurofantasy.framework.ui.splash.CustomDropdownMenu
import com.bradara.gaminghub.ui.shared.theme.euro.theme

internal class StickyHeaderContent(
    private val uiState: StandingUiState,
    private val uiEvent: (StandingUiEvent) -> Unit,
    private val horizontalScrollState: ScrollState
) {
    companion object Companion {
        /**
         * Stored as a Float and turned into dp where used, for the dropdown's horizontal and
         * bottom padding, while the top padding stays at 16.dp.
         */
        private const val DROPDOWN_PADDING = 12f
    }

    @Composable
    operator fun invoke(itemScope: LazyItemScope) {
        Column(
            modifier = Modifier.background(theme.colors.elevation.background, RectangleShape)
        ) {
            if (uiState.isDropDownBoxVisible) {
                // The menu shows only labels, so the selected index is mapped back into
                // dropDownItems. This works because the label list is built from that same list in
                // the same order. With no current selection, orEmpty passes an empty label as the
                // default.
                CustomDropdownMenu(
                    modifier = Modifier
                        .padding(horizontal = DROPDOWN_PADDING.dp)
                        .padding(top = 16.dp, bottom = DROPDOWN_PADDING.dp),
                    list = uiState.dropDownItems.map { it.label },
                    defaultSelected = uiState.selectedDropDownItem?.label.orEmpty(),
                    hintText = {},
                    onSelected = { index ->
                        uiEvent(StandingUiEvent.SelectDropDownItem(uiState.dropDownItems[index]))
                    }
                )
            }

            // Box stacks its children at the same origin, so the divider is drawn first and the
            // header row is drawn over it.
            Box(modifier = Modifier) {
                HorizontalDivider(color = theme.colors.neutral.ui01)

                // Toggling a column sends only its id. The width map the row reports through
                // columnWidthCallback is forwarded as InitializeLeaderboardBody, so the body can
                // be set up with those widths.
                LeaderboardHeaderRowItem(
                    modifier = Modifier,
                    headerData = uiState.headerData,
                    onRowItemToggle = { rowData: ToggleableHeaderRowData ->
                        uiEvent(StandingUiEvent.ToggleColumn(rowData.id))
                    },
                    scrollState = horizontalScrollState,
                    columnWidthCallback = { widthMap ->
                        uiEvent(StandingUiEvent.InitializeLeaderboardBody(widthMap))
                    }
                )
            }
        }
    }
}
