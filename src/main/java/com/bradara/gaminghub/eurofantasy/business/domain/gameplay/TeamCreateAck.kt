package com.bradara.gaminghub.eurofantasy.business.domain.gameplay

/** The game's answer to a created team: the new team's id. */
data class TeamCreateAck(
    val teamId: Int?
)
