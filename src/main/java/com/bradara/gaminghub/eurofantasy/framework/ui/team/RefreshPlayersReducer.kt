package com.bradara.gaminghub.eurofantasy.framework.ui.team

import com.bradara.gaminghub.eurofantasy.business.domain.player.Player

/**
 * Constraints and composition are read from viewModel.store when the reducer runs, not when it is
 * built. They reflect the store at reduce time, and isLoaded is left untouched.
 */
class RefreshPlayersReducer(
    private val viewModel: MVICreateTeamViewModel,
    private val mdId: Int,
    private val updatedNewPlayers: List<Player>,
    private val roiPlayer: List<Player>,
    private val showLineupStatus: Boolean
) : (CreateTeamState) -> CreateTeamState {
    /**
     * Reduces the provided [CreateTeamState] by updating various properties
     * such as match day id, updated players, roi players, lineup status,
     * constraints, and composition.
     *
     * @param oldState The current [CreateTeamState] to be updated.
     * @return A new [CreateTeamState] with the updated properties.
     */
    override fun invoke(oldState: CreateTeamState): CreateTeamState = oldState.copy(
        mdId = mdId,
        isInitialized = true,
        cachedSelectedPlayerList = updatedNewPlayers,
        roiPlayers = roiPlayer,
        showLineupStatus = showLineupStatus,
        constraint = viewModel.store.constraints,
        composition = viewModel.store.composition
    )
}
