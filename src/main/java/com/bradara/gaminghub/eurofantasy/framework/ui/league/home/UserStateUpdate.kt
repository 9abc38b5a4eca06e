/*
 * Reducer that stores the given user, which may be null, in the league home state, leaving other
 * fields unchanged.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.league.home

import com.bradara.gaminghub.eurofantasy.business.domain.User

internal class UserStateUpdate(
    private val user: User?
) : (LeagueHomeUiState) -> LeagueHomeUiState {

    override fun invoke(state: LeagueHomeUiState): LeagueHomeUiState {
        return state.copy(
            user = user
        )
    }

}
