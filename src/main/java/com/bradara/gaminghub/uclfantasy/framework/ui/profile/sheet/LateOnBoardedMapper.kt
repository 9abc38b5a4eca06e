/*
 * Wraps a downstream collector and rewrites each incoming Player before passing it on. It first
 * decides whether the player counts as late-onboarded, then marks such players with the
 * ALREADY_PLAYER status code and enum. Players that are not late-onboarded take the view model's
 * lineup status instead, when one is set.
 */
package com.bradara.gaminghub.uclfantasy.framework.ui.profile.sheet

import com.bradara.gaminghub.uclfantasy.business.domain.gameplay.isPlayerLateOnBoarded
import com.bradara.gaminghub.uclfantasy.business.domain.player.Player
import com.bradara.gaminghub.uclfantasy.business.domain.player.PlayerStatusEnum
import com.bradara.gaminghub.uclfantasy.business.domain.player.copyReqVariablesFromOriginalPlayer
import com.bradara.gaminghub.uclfantasy.business.domain.teammanger.Mode
import com.bradara.gaminghub.uclfantasy.framework.ui.home.myteam.setLineupStatus
import kotlinx.coroutines.flow.FlowCollector

class LateOnBoardedMapper(
    private val collector: FlowCollector<Player>,
    private val viewModel: PlayerProfileViewModel
) : FlowCollector<Player> {
    
    override suspend fun emit(value: Player) {
        
        // A true flag on the view model settles it without computing anything. Otherwise the
        // result is computed, and mode falls back to TRANSFER when the view model has none.
        val isLateOnBoarded = if (viewModel?.isPlayerLateOnBoarded == true) true else isPlayerLateOnBoarded(
            player = value,
            mode = viewModel?.mode ?: Mode.TRANSFER,
            firstMatchGameDayIdForUserStatus = viewModel?.firstMatchGameDayId,
            firstMatchGameDayId = viewModel?.firstGameDayId
        )

        val alreadyPlayerPlayer = value.copy(
            pStatus = if (isLateOnBoarded) PlayerStatusEnum.ALREADY_PLAYER.statusCode else value.pStatus,
            isLateOnBoarded = isLateOnBoarded,
            playerStatus = if (isLateOnBoarded) PlayerStatusEnum.ALREADY_PLAYER else value.playerStatus
        ).copyReqVariablesFromOriginalPlayer(value)

        // A lineup status never replaces ALREADY_PLAYER. When lineUpStatusCode is null, the player
        // from the previous step passes through unchanged.
        val finalPlayer = viewModel?.lineUpStatusCode?.let { lineUpStatusCode ->
            if (!isLateOnBoarded) {
                alreadyPlayerPlayer.copy(
                    pStatus = lineUpStatusCode.statusCode,
                    playerStatus = lineUpStatusCode
                ).setLineupStatus(
                    viewModel.showLineupStatus
                )

            } else {
                alreadyPlayerPlayer
            }

        } ?: alreadyPlayerPlayer

        collector.emit(finalPlayer)
    }
}
