/*
 * Wraps an upstream flow of player pages and re-emits each page with every player adjusted for the
 * transfer screen. Late on-boarded players are marked as already playing, some fields are taken
 * from the original player, and lineup status is applied according to the bundle model. Each
 * upstream emission yields exactly one downstream page, and work starts only when a collector
 * subscribes.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.transfer

import androidx.paging.PagingData
import androidx.paging.map
import com.bradara.gaminghub.eurofantasy.business.domain.gameplay.isPlayerLateOnBoarded
import com.bradara.gaminghub.eurofantasy.business.domain.player.Player
import com.bradara.gaminghub.eurofantasy.business.domain.player.PlayerStatusEnum
import com.bradara.gaminghub.eurofantasy.business.domain.player.copyReqVariablesFromOriginalPlayer
import com.bradara.gaminghub.eurofantasy.business.domain.teammanger.Mode
import com.bradara.gaminghub.eurofantasy.framework.ui.home.myteam.setLineupStatus

private class PaginatedPlayersFlow(val source: kotlinx.coroutines.flow.Flow<Any?>, val viewModel: TransferTeamViewModel) :
    kotlinx.coroutines.flow.Flow<androidx.paging.PagingData<Player>> {
    override suspend fun collect(collector: kotlinx.coroutines.flow.FlowCollector<PagingData<Player>>) {
        source.collect(object : kotlinx.coroutines.flow.FlowCollector<Any?> {
            override suspend fun emit(it: Any?) {
                var playerList = it as PagingData<Player>
                // A missing or non-numeric firstMatchGdId falls back to 0, and a missing game day
                // falls back to ftGdid 1; for example, "12" with no gameDay is checked against 12
                // and 1.
                var mappedData = playerList.map {
                    // Late on-boarded players are shown as already playing
                    val showAsLateOnboareded = it.isPlayerLateOnBoarded(
                        Mode.MANAGE_TRANSFER,
                        viewModel.bundleModel?.firstMatchGdId?.toIntOrNull() ?: 0,
                        viewModel.gameDay?.ftGdid ?: 1
                    )
                    var finalModel = it.copy(
                        pStatus = if (showAsLateOnboareded) PlayerStatusEnum.ALREADY_PLAYER.statusCode else it.pStatus,
                        isLateOnBoarded = showAsLateOnboareded,
                        playerStatus = if (showAsLateOnboareded) PlayerStatusEnum.ALREADY_PLAYER else it.playerStatus
                    )
                    // This runs after the copy, so for the fields it takes from the original
                    // player, the original values win over the copied model.
                    finalModel = finalModel.copyReqVariablesFromOriginalPlayer(it)

                    // This is the lambda's last expression, so its return value becomes the item
                    // in the mapped page. Lineup status is shown only when showLineUpStatus is
                    // true, and a null bundle model counts as false.
                    finalModel.setLineupStatus(viewModel.bundleModel?.showLineUpStatus == true)
                }
                collector.emit(mappedData)
            }
        })
    }
}
