package com.bradara.gaminghub.eurofantasy.business.domain.teammanger

/**
 * Why a player can't join the team.
 */
enum class AddPlayerError {
    ALREADY_EXIST,
    PLAYERS_LIMIT,
    SKILL_LIMIT,
    TEAM_LIMIT,
    OTHER
}

/**
 * The outcome of adding a player: the position taken, or the rule that refused him.
 */
class AddPlayerReturn(
    val success: Boolean,
    val position: PlayerPosition? = null,
    val error: AddPlayerError? = null
)
