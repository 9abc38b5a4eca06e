package com.bradara.gaminghub.eurofantasy.business.domain.gameplay

/**
 * A user's team as sent to the game when it is created or changed (captain, substitutions, transfers, boosters):
 * its players and their bench positions in the same order, the captain, the match day and the chips in play.
 */
data class UserTeamModel(
    val boosterActive: Int,
    val captainId: String,
    val favTeamId: Int,
    val gamedayId: Int,
    val maxFormationCompId: Int?,
    val benchPositions: List<Int>,
    val playerIds: List<String>,
    val wildcardActive: Int,
    val languageCode: String,
    val mdId: Int,
    val formationId: Int?,
    val optType: Int,
    val phaseId: Int,
    val platformId: Int,
    val teamName: String?
)
