/*
 * Moves focus among the player placeholders to the position named by a SkillPlaceHolderChanged
 * event, and records that position as currentFocusedPlayerPosition.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.team.filter

import com.bradara.gaminghub.eurofantasy.framework.ui.team.filter.model.PlayerPlaceholder

private class SkillPlaceholderChangedReducer(private val event: PlayerFilterEvent,
                                             private val viewModel: CreatePlayerFilterViewModel
) : (PlayerFilterState) -> PlayerFilterState {
    override fun invoke(state: PlayerFilterState): PlayerFilterState =
        state.copy(
            selectedPlayerPlaceholder = viewModel.currentState.selectedPlayerPlaceholder.map { it: PlayerPlaceholder ->
                it.copy(isFocused = it.playerPosition == (event as PlayerFilterEvent.SkillPlaceHolderChanged).playerPosition)
            },
            currentFocusedPlayerPosition = (event as PlayerFilterEvent.SkillPlaceHolderChanged).playerPosition
        )
}
