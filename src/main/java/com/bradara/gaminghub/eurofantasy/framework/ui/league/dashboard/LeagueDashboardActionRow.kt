/*
 * Draws the league dashboard's header action icons side by side. The invite icon is shown only
 * while uiState.showInviteUi and isEot are both false. Its click first logs an analytics event
 * when a tracker is present, then forwards InviteButtonClick. The settings icon is always shown
 * and forwards LeagueSettingButtonClickUi.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.league.dashboard

import android.os.Bundle
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.bradara.gaminghub.eurofantasy.R
import com.bradara.gaminghub.eurofantasy.business.domain.analytics.EventName
import com.bradara.gaminghub.eurofantasy.business.domain.analytics.Track
import com.bradara.gaminghub.eurofantasy.framework.ui.pointsummary.compose.ActionIconButton

internal class LeagueDashboardActionRow(
    private val uiState: LeagueDashboardUiState,
    private val isEot: Boolean,
    private val uiEvents: (LeagueDashboardUiEvent) -> Unit,
    private val track: Track?,
    private val screenParams: Bundle?,
) {
    @Composable
    operator fun invoke() {
        // spacedBy(0.dp) places the icons edge to edge, with no gap between them.
        Row(
            horizontalArrangement = Arrangement.spacedBy(0.dp)
        ) {
            // Tracking runs before the UI event. A null track skips tracking, and a null
            // screenParams is replaced by an empty Bundle.
            if (!uiState.showInviteUi && !isEot) ActionIconButton(
                icon = painterResource(id = R.drawable.eurofantasy_ic_gaming_league_invite),
                onClick = {
                    track?.event(
                        eventAction = "Invite Users - Icon",
                        eventName = EventName.League,
                        screenParams = screenParams ?: Bundle()
                    )
                    uiEvents(LeagueDashboardUiEvent.InviteButtonClick)
                },
            )
            // The settings click sends no analytics event.
            ActionIconButton(
                icon = painterResource(id = R.drawable.eurofantasy_ic_gaming_league_setting),
                onClick = {
                    uiEvents(LeagueDashboardUiEvent.LeagueSettingButtonClickUi)
                },
            )
        }
    }
}
