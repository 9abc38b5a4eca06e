/*
 * Renders the league invite section as a lazy list item. It wraps InviteYourFriend in an invite
 * theme built from dashboard colours. It then feeds that composable the league id, name, code and
 * share payload from the dashboard state, along with the share graphic state and its event
 * callback. All inputs are fixed when the item is constructed, so a fresh instance is needed to
 * show newer state.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.league.dashboard

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import com.bradara.gaminghub.bracket.core.screens.dialogs.DialogColors
import com.bradara.gaminghub.eurofantasy.R
import com.bradara.gaminghub.eurofantasy.framework.ui.common.InviteFriendComposeTheme
import com.bradara.gaminghub.eurofantasy.framework.ui.common.InviteThemeLocalProvider
import com.bradara.gaminghub.eurofantasy.framework.ui.league.LeagueShareGraphicContract
import com.bradara.gaminghub.eurofantasy.framework.ui.league.invite.InviteYourFriend
import com.bradara.gaminghub.eurofantasy.framework.ui.league.invite.InviteYourFriendData
import com.bradara.gaminghub.ui.shared.theme.euro.theme

@Suppress("FunctionName")
internal class LeagueDashboardInviteItem(
    private val uiState: LeagueDashboardUiState,
    private val shareGraphicUiState: LeagueShareGraphicContract.State,
    private val shareGraphicUiEvents: (LeagueShareGraphicContract.Event) -> Unit,
) {

    /**
     * Must be called from inside a lazy list item, since the caller has to pass in the
     * LazyItemScope it runs under.
     */
    @Composable
    operator fun invoke(lazyItemScope: LazyItemScope) {
        // The scope only serves as the receiver here; nothing inside reads item-specific modifiers
        // from it.
        with(lazyItemScope) {
            // Supplies the dashboard colours to InviteYourFriend through the invite theme
            // provider. The title, card and icon texts share DialogColors.defaultColor(), and the
            // divider is left out.
            InviteThemeLocalProvider(
                theme = InviteFriendComposeTheme(
                    elevation01 = colorResource(R.color.eurofantasy_background),
                    cardColor = theme.colors.elevation.elevation01,
                    titleColor = DialogColors.defaultColor(),
                    cardTextColor = DialogColors.defaultColor(),
                    iconTint = DialogColors.accentColor(),
                    iconTextColor = DialogColors.defaultColor(),
                    showDivider = false,
                ),
            ) {
                // Each bundle field falls back to an empty string when either the bundle or that
                // field is null. InviteYourFriendData therefore always gets four non-null strings,
                // in the order id, name, code and share payload.
                InviteYourFriend(
                    InviteYourFriendData(
                        uiState.bundle?.leagueId ?: "",
                        uiState.bundle?.leagueName ?: "",
                        uiState.bundle?.leagueCode ?: "",
                        uiState.bundle?.shareLoad ?: ""
                    ),
                    shareGraphicUiState,
                    shareGraphicUiEvents,
                    false
                )
            }
        }
    }
}
