/*
 * Builds the league action icons for the standings screen, an invite button and a settings button
 * in one row. The row is drawn only when leagueInfoBundle is present and not a public league. When
 * isEot is true, the invite button is left out and only settings remains. Each click becomes a
 * StandingUiEvent through an action object remembered for each uiEvent.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.league.standings.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.bradara.gaminghub.eurofantasy.R
import com.bradara.gaminghub.eurofantasy.framework.ui.league.standings.StandingUiEvent
import com.bradara.gaminghub.eurofantasy.framework.ui.league.standings.StandingUiState
import com.bradara.gaminghub.eurofantasy.framework.ui.pointsummary.compose.ActionIconButton

internal class PrivateLeagueActions(
    private val uiState: StandingUiState,
    private val isEot: Boolean,
    private val uiEvent: (StandingUiEvent) -> Unit
) {
    @Composable
    operator fun invoke() {
        // Invite and settings actions are only shown for private leagues
        uiState.leagueInfoBundle.takeIf { (it == null || it.isPublicLeague).not() }?.let {
            // A null bundle is handled like a public one: takeIf yields null, let is skipped and
            // no row is emitted at all.
            Row(
                horizontalArrangement = Arrangement.spacedBy(0.dp),
                verticalAlignment = Alignment.Top
            ) {
                // With isEot true, the invite icon is removed from the row entirely rather than
                // shown disabled.
                if (!isEot) {
                    ActionIconButton(
                        icon = painterResource(R.drawable.eurofantasy_ic_gaming_league_invite),
                        onClick = remember(uiEvent) { InviteButtonClickAction(uiEvent) }
                    )
                }

                // Shown whenever the row is shown, whatever the value of isEot.
                ActionIconButton(
                    icon = painterResource(R.drawable.eurofantasy_ic_gaming_league_setting),
                    onClick = remember(uiEvent) { LeagueSettingClickAction(uiEvent) }
                )
            }
        }
    }
}
