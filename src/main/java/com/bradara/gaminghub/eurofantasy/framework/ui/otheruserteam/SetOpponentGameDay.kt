/*
 * Replaces only the opponent game day in the state with the non-null value given to the
 * constructor.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.otheruserteam

import com.bradara.gaminghub.eurofantasy.business.domain.gameplay.GameDay

internal class SetOpponentGameDay(
    private val opponentGameDay: GameDay,
) : (OtherUserTeamUiState) -> OtherUserTeamUiState {
    override fun invoke(state: OtherUserTeamUiState) = state.copy(opponentGameDay = opponentGameDay)
}
