/*
 * Builds the contents of the match-detail more menu by asking the view model's menu helper for the
 * MatchDetails items and emitting one dropdown entry per item. Each entry shows its label and, on
 * tap, reports its data and collapses the shared expanded flag. The items are read again from the
 * current UI state each time this composes.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.matches.detail.compose

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.DropdownMenuItem
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

import com.bradara.gaminghub.eurofantasy.framework.menu.MenuItemDataHelper
import com.bradara.gaminghub.eurofantasy.framework.menu.MenuItemEnum
import com.bradara.gaminghub.eurofantasy.framework.ui.FantasyViewModel
import com.bradara.gaminghub.eurofantasy.framework.ui.matches.detail.MatchDetailUiState

internal class MatchDetailScreenMoreMenu(
    private val fantasyViewModel: FantasyViewModel,
    private val uiState: State<MatchDetailUiState>,
    private val onMoreMenuItemClick: (MenuItemEnum) -> Unit,
    private val isMoreMenuExpanded: MutableState<Boolean>
) {

    @Composable
    operator fun invoke(columnScope: ColumnScope) {
        fantasyViewModel.menuItemDataHelper.getMenuItems(
            MenuItemDataHelper.Screens.MatchDetails,
            showLoggedInItems = uiState.value.user?.isTeamExists == 1
        ).forEach { item ->
            DropdownMenuItem(
                content = {
                    MatchDetailScreenMenuItemLabel(item)(this)
                },
                onClick = MatchDetailScreenMenuItemClick(
                    item,
                    onMoreMenuItemClick,
                    isMoreMenuExpanded
                )
            )
        }
    }
}
