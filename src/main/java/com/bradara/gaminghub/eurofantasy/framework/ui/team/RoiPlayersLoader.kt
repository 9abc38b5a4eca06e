package com.bradara.gaminghub.eurofantasy.framework.ui.team

import com.bradara.gaminghub.eurofantasy.business.domain.config.Config
import com.bradara.gaminghub.eurofantasy.business.domain.player.Player
import com.bradara.gaminghub.eurofantasy.business.domain.teammanger.Mode
import com.bradara.gaminghub.eurofantasy.framework.ui.home.myteam.setLateOnBoardStatus
import com.bradara.gaminghub.eurofantasy.framework.ui.home.myteam.setLineupStatus

import kotlinx.coroutines.flow.firstOrNull

class RoiPlayersLoader(
    private val viewModel: MVICreateTeamViewModel,
    private val config: Config,
    private val showLineupStatus: Boolean
) {
    /**
     * Loads a list of ROI players and updates their late-onboarding and lineup status.
     *
     * @return A [List] of [Player] objects with updated lineup and status based on the current settings.
     */

    suspend fun load(): List<Player> {
        // Fetch ROI players using the provided configuration
        val players = viewModel.getROIPlayersUseCase(config).firstOrNull() ?: emptyList()
        return players.map {
            // Late-onboard status is always computed for Mode.TRANSFER, whatever the current
            // screen mode. Lineup status then comes from each player's own status code. A missing
            // first emission yields an empty list.
            it.setLateOnBoardStatus(Mode.TRANSFER).setLineupStatus(
                showLineupStatus, it.playerStatus.statusCode
            )
        }
    }
}
