/*
 * Stores the team to compare against and the active-compare app bar info in the state. Players of
 * that team have pIndex cleared before being placed in a copied team. A null team or a null player
 * list stays null.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.otheruserteam

import com.bradara.gaminghub.eurofantasy.business.domain.gameplay.UserTeam

internal class SetComparedTeam(
    private val comparedTeam: UserTeam?,
    private val otherUserTeamAppBarInfo: OtherUserTeamAppBarInfoCompareActive,
) : (OtherUserTeamUiState) -> OtherUserTeamUiState {
    override fun invoke(state: OtherUserTeamUiState) = state.copy(
        comparedTeam = comparedTeam?.let { team ->
            team.copy(
                // pIndex is cleared on the existing player objects, not on copies
                players = (
                    team.players
                        ?.map { it.apply { pIndex = null } }
                    )?.toList(),
            )
        },
        compareTeamState = otherUserTeamAppBarInfo,
    )
}
