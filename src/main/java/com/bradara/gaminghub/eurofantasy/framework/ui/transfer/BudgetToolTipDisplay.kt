/*
 * Logs a helper event, then shows a balloon tooltip centred below the tapped view. Its content is
 * derived from the team's available budget, selected player count and maximum team value.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.transfer

import android.view.View
import com.skydoves.balloon.BalloonCenterAlign
import com.bradara.gaminghub.eurofantasy.business.domain.analytics.EventName
import com.bradara.gaminghub.eurofantasy.framework.ui.common.showFantasyBalloon

internal fun TransferTeamFragment.showBudgetToolTip(v: View) {
        track.event("Helper",
                    EventName.Helper,
                    screenParams = screenParams)

        // With no user team, the total budget falls back to 0f, and availableBudget receives a
        // null maximum.
        val budgetTooltipData = budgetTooltipMessageUtils.getTooltipContent(
            budgetLevel = viewModel.teamManager.availableBudget(
                viewModel.userTeam?.teamMaxValue
            ).toFloat(),
            playerCount = viewModel.teamManager.selectedPlayers.size,
            totalBudget = viewModel.userTeam?.teamMaxValue?.toFloat() ?: 0f
        )
        v.showFantasyBalloon(
            budgetTooltipData,
            0.6f,
        ) {
            it.showAtCenter(v, 0, 0, BalloonCenterAlign.BOTTOM)
        }
}
