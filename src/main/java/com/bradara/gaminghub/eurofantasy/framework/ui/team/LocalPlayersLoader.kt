package com.bradara.gaminghub.eurofantasy.framework.ui.team

import com.bradara.gaminghub.eurofantasy.business.domain.player.Player

import kotlinx.coroutines.flow.firstOrNull

class LocalPlayersLoader(
    private val viewModel: MVICreateTeamViewModel,
    private val selectedPlayers: List<Player>
) {
    /**
     * Loads the locally stored players matching the ids of the selected players.
     */
    suspend fun load(): List<Player> {
        // Only the first emission is used; a flow that completes without emitting gives an empty
        // list.
        val localPlayers = viewModel.getLocalPlayers(selectedPlayers.map(Player::id))
            .firstOrNull() ?: emptyList()
        return localPlayers
    }
}
