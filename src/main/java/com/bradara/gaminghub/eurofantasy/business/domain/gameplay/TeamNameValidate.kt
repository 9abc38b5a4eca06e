package com.bradara.gaminghub.eurofantasy.business.domain.gameplay

/** A team name to check with the game before it is kept, with the request's operation type. */
data class TeamNameValidate(
    val optType: String,
    val teamName: String
)
