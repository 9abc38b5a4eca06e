/*
 * Suspend function value that turns a Player into a PlayerUiState using the view model's mapping
 * and its current filter options.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.team.filter

import com.bradara.gaminghub.eurofantasy.business.domain.player.Player
import com.bradara.gaminghub.eurofantasy.framework.ui.team.PlayerUiState

internal class PlayerSelectionStatePageMapper(
    private val model: CreatePlayerFilterViewModel,
) : suspend (Player) -> PlayerUiState {
    /**
     * Reads filterOptions at invoke time and runs the extension within the view model, which
     * supplies teamManager and headers.
     */
    override suspend fun invoke(firstPageItem: Player): PlayerUiState {
        val filter = model.currentState.filterOptions
        return with(model) { firstPageItem.toPlayerUiState(filter) }
    }
}
