/*
 * Maps one Player to its PlayerUiState through the view model's toPlayerUiState extension, as a
 * suspend function value.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.team.filter

import com.bradara.gaminghub.eurofantasy.business.domain.player.Player
import com.bradara.gaminghub.eurofantasy.framework.ui.team.PlayerUiState

internal class PlayerSelectionPageMapper(
    private val model: CreatePlayerFilterViewModel,
) : suspend (Player) -> PlayerUiState {
    /**
     * The filter is read from currentState on every call, so players mapped later pick up later
     * filter changes.
     */
    override suspend fun invoke(firstPageItem: Player): PlayerUiState {
        val filter = model.currentState.filterOptions
        return with(model) { firstPageItem.toPlayerUiState(filter) }
    }
}
