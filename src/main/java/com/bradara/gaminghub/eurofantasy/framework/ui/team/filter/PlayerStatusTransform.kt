/*
 * Gives each player its status for display, and is run item by item by PagingData.map inside
 * PlayerStatusCollector.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.team.filter

import com.bradara.gaminghub.eurofantasy.business.domain.gameplay.isPlayerLateOnBoarded
import com.bradara.gaminghub.eurofantasy.business.domain.player.Player
import com.bradara.gaminghub.eurofantasy.business.domain.teammanger.Mode
import com.bradara.gaminghub.eurofantasy.framework.ui.home.myteam.setLateOnBoardStatus
import com.bradara.gaminghub.eurofantasy.framework.ui.home.myteam.setLineupStatus

// Late on-boarded status takes precedence over the announced lineup status.
internal class PlayerStatusTransform(private val viewModel: CreatePlayerFilterViewModel) : suspend (Player) -> Player {
    override suspend fun invoke(player: Player): Player {
        // Mode is fixed to TRANSFER, so both the late on-board check and the status it sets always
        // follow transfer rules.
        val mode = Mode.TRANSFER
        return when {
            isPlayerLateOnBoarded(player, mode) -> player.setLateOnBoardStatus(mode)
            // lineupAnnounced is read from the view model each time an item is mapped, not once
            // per stream, and the player's current status code is passed through unchanged.
            viewModel.lineupAnnounced -> player.setLineupStatus(true, player.playerStatus.statusCode)
            else -> player
        }
    }
}
