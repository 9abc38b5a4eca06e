/*
 * Shows the full list behind one match day stat card on its own screen. It has a top bar with the
 * card's title and a back arrow, and its body is a LazyColumn. The rows depend on the card's
 * subtype: players, whose taps pass the player's id to onPlayerProfileClick, or clubs, which have
 * no click. If the card has a bottom indicator label, it is added as the last item in its colour.
 * Back navigation is handed to the caller through onBackClick.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.league.dashboard.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.bradara.gaminghub.bracket.core.screens.dialogs.DialogColors
import com.bradara.gaminghub.eurofantasy.framework.ui.common.LocalFantasyWindowInset
import com.bradara.gaminghub.eurofantasy.framework.ui.league.dashboard.compose.md_stats.LeagueStatPlayerItemRow
import com.bradara.gaminghub.eurofantasy.framework.ui.league.dashboard.compose.md_stats.LeagueStatTeamItemRow
import com.bradara.gaminghub.eurofantasy.framework.ui.league.dashboard.compose.md_stats.common.LeagueStatCardIndicatorLabel
import com.bradara.gaminghub.eurofantasy.framework.ui.league.dashboard.compose.md_stats.model.LeagueMDStatsCardUiModel
import com.bradara.gaminghub.eurofantasy.framework.ui.pointsummary.compose.ActionIconButton
import com.bradara.gaminghub.ui.shared.theme.euro.theme

/**
 * A match day stat card's full list under its title: every player (a tap opens his profile) or
 * every club, with the card's indicator label below.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun LeagueMDStatsPlayer(
    leagueMDStatsCardBundle: LeagueMDStatsCardUiModel,
    onPlayerProfileClick: (String) -> Unit,
    onBackClick: () -> Unit,
) {
    // The Scaffold's padding is applied to the LazyColumn so rows start below the top bar.
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(leagueMDStatsCardBundle.title, style = theme.typography.headerTitle) },
                navigationIcon = { ActionIconButton(icon = Icons.Filled.ArrowBack, onClick = onBackClick) },
                windowInsets = WindowInsets(top = LocalFantasyWindowInset.current.top),
                colors = TopAppBarDefaults.topAppBarColors(
                    containerColor = theme.colors.elevation.background,
                    titleContentColor = DialogColors.titleColor(),
                    navigationIconContentColor = DialogColors.titleColor()
                )
            )
        },
        containerColor = theme.colors.elevation.background,
    ) { padding ->
        LazyColumn(modifier = Modifier.padding(padding)) {
            // The branch chooses the row type. Only player rows get a click.
            when (leagueMDStatsCardBundle) {
                is LeagueMDStatsCardUiModel.MDPlayersStatCardUiModel -> items(leagueMDStatsCardBundle.players) {
                    // For example, a tap on a row passes that row's playerId string to
                    // onPlayerProfileClick.
                    LeagueStatPlayerItemRow(Modifier.clickable { onPlayerProfileClick(it.playerId) }, it)
                }

                is LeagueMDStatsCardUiModel.MDTeamStatCardUiModel -> items(leagueMDStatsCardBundle.teams) {
                    // Club rows are shown only, with no tap action.
                    LeagueStatTeamItemRow(it)
                }
            }
            // If the label is null, no trailing item is added, so the list ends with its last row.
            leagueMDStatsCardBundle.bottomIndicatorLabel?.let { label ->
                item {
                    // The indicator is padded 16dp on each side and uses the card's own colour.
                    LeagueStatCardIndicatorLabel(
                        Modifier.padding(horizontal = 16.dp),
                        leagueMDStatsCardBundle.bottomIndicatorColor,
                        label
                    )
                }
            }
        }
    }
}
