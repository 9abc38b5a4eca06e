/*
 * Handles each player-stats result by storing its data on the view model, checking for a live
 * contest, and picking the matchday to show. Live detection runs only when a stored user exists.
 * It first resets isLive to false, and on a match sets it to true and starts polling that
 * contest's scores.
 */
package com.bradara.gaminghub.uclfantasy.framework.ui.profile.sheet

import com.bradara.gaminghub.uclfantasy.business.domain.player.profile.PlayerDetailStats
import com.bradara.gaminghub.uclfantasy.business.interactor.GetPlayer
import com.bradara.gaminghub.uclfantasy.business.utils.Resource
import com.bradara.gaminghub.uclfantasy.framework.Logger
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull

internal class PlayerDetailsCollector(
    private val viewModel: PlayerProfileViewModel,
    private val getPlayer: GetPlayer
) : FlowCollector<Resource<PlayerDetailStats>> {
    
    override suspend fun emit(value: Resource<PlayerDetailStats>) {
        viewModel.playerDetailStats.value = value.data

        viewModel.preferenceManager.user.first()?.let {
            val teamId =
                getPlayer(viewModel.playerId.orEmpty()).firstOrNull { player -> player != null }?.tId
            // A live score entry containing the player's team marks the profile as live
            val contestId =
                viewModel.preferenceManager.livePlayerPoint.first()?.scores?.entries.orEmpty()
                    .firstOrNull { entry ->
                        entry.value.scoreLine.map { it.tId.toString() }.contains(teamId)
                    }?.key
            viewModel.isLive = false
            contestId?.let { contestid ->
                viewModel.isLive = true
                viewModel.startLivePlayerScoringPoll(contestid)
            }
        }
        val availableMdIds = value.data?.fixtures.orEmpty()
        Logger.i(": mdId:${viewModel.mdId.toString()}")
        // For example, mdId 3 with fixtures on matchdays 2 and 3 selects 3, and with fixtures on 1
        // and 2 it selects 1. With no fixtures the selection is not changed.
        viewModel.mdId?.let { mdid ->
            if (availableMdIds.any { it.mdId == mdid }) {
                viewModel.setSelectedMatchDayId(mdid)
            } else {
                availableMdIds.firstOrNull()?.mdId?.let {
                    viewModel.setSelectedMatchDayId(it)
                }
            }
        } ?: value.data?.fixtures?.firstOrNull()?.mdId?.let {
            viewModel.setSelectedMatchDayId(it)
        }

    }
}
