package com.bradara.gaminghub.eurofantasy.framework.ui.transfer

import android.view.View
import com.skydoves.balloon.BalloonCenterAlign
import com.bradara.gaminghub.eurofantasy.business.domain.analytics.EventName
import com.bradara.gaminghub.eurofantasy.framework.ui.common.showFantasyBalloon

internal fun TransferTeamFragment.showBudgetToolTip(v: View) {
        track.event("Helper",
                    EventName.Helper,
                    screenParams = screenParams)

        // Without a user team, the team budget is 0 and availableBudget gets null.
        val budgetTooltipData = budgetTooltipMessageUtils.getTooltipContent(
            budgetRemaining = viewModel.teamManager.availableBudget(
                viewModel.userTeam?.teamMaxValue
            ).toFloat(),
            totalPlayer = viewModel.teamManager.selectedPlayers.size,
            teamBudget = viewModel.userTeam?.teamMaxValue?.toFloat() ?: 0f
        )
        v.showFantasyBalloon(
            text = budgetTooltipData,
            0.6f,
        ) {
            // Centred on v with no offset, aligned to its bottom.
            it.showAtCenter(v, 0, 0, BalloonCenterAlign.BOTTOM)
        }
}
