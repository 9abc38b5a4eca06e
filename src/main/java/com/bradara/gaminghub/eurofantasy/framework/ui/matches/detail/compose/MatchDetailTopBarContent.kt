/*
 * Draws an overflow icon and its dropdown menu inside a top app bar, with the theme's surface
 * colour overridden to white for this subtree. One MutableState<Boolean> is shared by the icon's
 * click handler, the dismiss handler, the menu items and the DropdownMenu's expanded flag.
 * Whichever of them writes that state shows or hides the menu on the next recomposition. The view
 * model, UI state and item callback are passed through to MoreMenuItems unchanged.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.matches.detail.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.DropdownMenu
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ripple.rememberRipple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.bradara.gaminghub.eurofantasy.R
import com.bradara.gaminghub.eurofantasy.framework.menu.MenuItemEnum
import com.bradara.gaminghub.eurofantasy.framework.ui.FantasyViewModel
import com.bradara.gaminghub.eurofantasy.framework.ui.matches.detail.MatchDetailUiState
import com.bradara.gaminghub.ui.shared.theme.euro.theme

/**
 * Takes its collaborators as constructor fields, so the composable call itself needs only the app
 * bar's RowScope.
 */
class MatchDetailTopBarContent(
    private val isMoreMenuExpanded: MutableState<Boolean>,
    private val fantasyViewModel: FantasyViewModel,
    private val uiState: State<MatchDetailUiState>,
    private val onMoreMenuItemClick: (MenuItemEnum) -> Unit
) {
    @Composable
    operator fun invoke(
        topAppBar: RowScope
    ) {
        // Copies the enclosing colours and changes only surface, which the Material DropdownMenu
        // uses as its background; all other colours stay as the outer theme sets them.
        MaterialTheme(
            colors = MaterialTheme.colors.copy(
                surface = Color.White
            )
        ) {
            val moreMenuImage = painterResource(id = R.drawable.eurofantasy_ic_round_more_vert_24)
            val moreMenuModifier = Modifier.padding(horizontal = 10.dp)
            // An unbounded ripple draws its press effect as a circle that can spread past the
            // icon's padded bounds.
            val rippleIndication = rememberRipple(bounded = false)
            val interactionSource = remember { MutableInteractionSource() }
            // Keyed on the state object, so a new handler is built only when a different
            // MutableState instance is passed in, not on every recomposition.
            val onClickMoreMenu = remember(isMoreMenuExpanded) {
                MoreMenuOpen(
                    isMoreMenuExpanded
                )
            }


            Image(
                painter = moreMenuImage,
                contentDescription = "",
                modifier = moreMenuModifier
                    .clickable(
                        interactionSource = interactionSource,
                        indication = rippleIndication
                    ) {
                        onClickMoreMenu.invoke()
                    },
                colorFilter = ColorFilter.tint(theme.colors.neutral.text01)
            )

            // Same keying as the click handler: it is rebuilt only if the shared state object
            // changes.
            val onDismiss = remember(isMoreMenuExpanded) {
                MoreMenuDismiss(isMoreMenuExpanded)
            }

            // Reading isMoreMenuExpanded.value here makes this composable recompose whenever that
            // flag changes, so the menu's visibility always follows the shared state.
            DropdownMenu(
                expanded = isMoreMenuExpanded.value,
                onDismissRequest = {
                    onDismiss.invoke()
                }
            ) {
                MoreMenuItems(
                    fantasyViewModel = fantasyViewModel,
                    uiState = uiState,
                    onMoreMenuItemClick = onMoreMenuItemClick,
                    isMoreMenuExpanded = isMoreMenuExpanded
                )
            }
        }
    }
}
