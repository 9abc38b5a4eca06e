/*
 * Lays out the dashboard's match day stats section: a padded title over a row of cards that
 * scrolls sideways. Each card model becomes a player card or a team card, each 320dp wide and 12dp
 * apart. Both kinds pass themselves to onViewAllClick for the full list. Only player cards also
 * forward a tapped player's id to onItemClick.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.league.dashboard.compose.md_stats

import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.bradara.gaminghub.bracket.core.screens.dialogs.DialogColors
import com.bradara.gaminghub.eurofantasy.framework.ui.league.dashboard.compose.md_stats.model.LeagueMDStatsCardUiModel
import com.bradara.gaminghub.ui.shared.theme.euro.theme

/**
 * The dashboard's match day stats: the section title over its cards side by side, a player card's
 * rows opening the player and each card's "View all" its full list.
 */
@Composable
fun LeagueMDStats(
    uiModel: LeagueMatchDayStatsUiModel,
    onViewAllClick: (LeagueMDStatsCardUiModel) -> Unit,
    onItemClick: (String) -> Unit,
) {
    // The title and the card row are 12dp apart.
    Column(verticalArrangement = Arrangement.spacedBy(12.dp)) {
        Text(
            text = uiModel.title,
            modifier = Modifier.padding(horizontal = 16.dp),
            style = theme.typography.XLB.copy(color = DialogColors.primaryTextColor())
        )
        // Scroll comes before padding, so the 16dp inset is part of the scrolled content. The
        // first card starts 16dp in and the inset moves away as the row scrolls.
        Row(
            modifier = Modifier.horizontalScroll(rememberScrollState()).padding(PaddingValues(horizontal = 16.dp)),
            horizontalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            // The cards are drawn in the order of cardUiModels.
            uiModel.cardUiModels.forEach { card ->
                when (card) {
                    is LeagueMDStatsCardUiModel.MDPlayersStatCardUiModel -> LeagueMDStatsPlayerCard(
                        modifier = Modifier.width(320.dp),
                        data = card,
                        viewAllPlayer = onViewAllClick,
                        playerClick = onItemClick
                    )

                    is LeagueMDStatsCardUiModel.MDTeamStatCardUiModel -> LeagueMDStatsTeamCard(
                        modifier = Modifier.width(320.dp),
                        data = card,
                        viewAllTeams = onViewAllClick
                    )
                }
            }
        }
    }
}
