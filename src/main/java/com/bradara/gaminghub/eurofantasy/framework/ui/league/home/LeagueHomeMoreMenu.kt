/*
 * Renders an overflow icon button and a dropdown that share one expanded flag owned by the caller,
 * who therefore decides whether the menu is open. Clicking the icon sets the flag to true.
 * Dismissing the dropdown or choosing a row sets it back to false. Each entry in the state's menu
 * items becomes a row that forwards its data, when present, to the click callback.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.league.home

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp

import com.bradara.gaminghub.bracket.core.screens.dialogs.DialogColors
import com.bradara.gaminghub.eurofantasy.R
import com.bradara.gaminghub.eurofantasy.framework.menu.MenuItemEnum
import com.bradara.gaminghub.eurofantasy.framework.ui.pointsummary.compose.ActionIconButton

/**
 * "More" button that opens a dropdown with the screen's menu items.
 */
@Composable
fun LeagueHomeMoreMenu(
    isMoreMenuExpanded: MutableState<Boolean>,
    uiState: LeagueHomeUiState,
    onMoreMenuItemClick: (MenuItemEnum) -> Unit,
) {
    val icon = painterResource(R.drawable.eurofantasy_ic_baseline_more_vert_24_white)
    ActionIconButton(
        icon = icon,
        onClick = {
            isMoreMenuExpanded.value = true
        },
    )
    // The dropdown takes half the available width and sits 8 dp to the side of its anchor.
    DropdownMenu(
        modifier = Modifier.fillMaxWidth(fraction = 0.5f),
        expanded = isMoreMenuExpanded.value,
        onDismissRequest = { isMoreMenuExpanded.value = false },
        offset = DpOffset(x = 8.dp, y = 0.dp),
    ) {
        // Rows follow the order of uiState.menuItems, and an empty list opens an empty dropdown.
        uiState.menuItems.forEach { menuItem ->
            val menuHandler = object : () -> Unit {
                override fun invoke() {
                    // An item whose data is null still closes the menu but sends nothing to the
                    // callback.
                    menuItem.data?.let { onMoreMenuItemClick(it) }
                    isMoreMenuExpanded.value = false
                }
            }
            DropdownMenuItem(
                onClick = menuHandler,
            ) {
                Text(
                    text = menuItem.label,
                    modifier =
                        Modifier
                            .padding(vertical = 12.dp)
                            .fillMaxWidth(),
                    textAlign = TextAlign.Left,
                    style = DialogColors.labelStyle(),
                )
            }
        }
    }
}
