/*
 * Converts one player into PlayerUiState by calling the view model's member extension
 * toPlayerUiState with filter options fixed at construction.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.team.filter

import com.bradara.gaminghub.eurofantasy.business.domain.player.Player
import com.bradara.gaminghub.eurofantasy.framework.ui.filter.FilterOptions
import com.bradara.gaminghub.eurofantasy.framework.ui.team.PlayerUiState

internal class PlayerToUiStateTransform(
    private val viewModel: CreatePlayerFilterViewModel,
    private val filterOptions: FilterOptions
) : suspend (Player) -> PlayerUiState {
    override suspend fun invoke(player: Player): PlayerUiState {
        // with(viewModel) makes the view model the receiver, which calling a member extension
        // requires.
        return with(viewModel) { player.toPlayerUiState(filterOptions) }
    }
}
