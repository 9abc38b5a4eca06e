package com.bradara.gaminghub.eurofantasy.business.domain.gameplay

import com.bradara.gaminghub.eurofantasy.business.domain.player.Player

/**
 * A team being built before it is saved (its players and name), kept in the preferences so the
 * create-team flow can be resumed.
 */
data class UserTeamInfo(
    val team: List<Player>,
    val teamName: String,
)
