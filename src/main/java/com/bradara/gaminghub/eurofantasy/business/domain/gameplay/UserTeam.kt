package com.bradara.gaminghub.eurofantasy.business.domain.gameplay

import com.bradara.gaminghub.eurofantasy.business.domain.player.Player
import java.io.Serializable

/**
 * The user's team of a match day, as the gameplay API gives it and the MyTeamData table keeps it: its id and name,
 * the game day and match day, its overall points and its players (null until they are read from the players kept).
 */
data class UserTeam(
    val teamId: Int? = null,
    val teamName: String? = null,
    val gdId: Int? = null,
    val mdId: Int? = null,
    val ovPoints: Double? = null,
    val players: List<Player>? = null
) : Serializable
