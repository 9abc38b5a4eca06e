/*
 * Adapts a two-argument player-click callback into one taking only a player id, adding the
 * match-day id that it reads from the view model's current state at click time.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.matches.detail.compose

import com.bradara.gaminghub.eurofantasy.framework.ui.matches.detail.MVIMatchDetailViewModel

class PlayerClickHandler(
    private val playerClick: (playerId: String, matchDayId: Int) -> Unit,
    private val viewModel: MVIMatchDetailViewModel
): (String) -> Unit {
    override fun invoke(playerId: String) {
        playerClick(
            playerId,
            viewModel.currentState.mdId
        )
    }
}
