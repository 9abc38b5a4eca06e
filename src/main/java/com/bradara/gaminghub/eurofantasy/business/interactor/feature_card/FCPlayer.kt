package com.bradara.gaminghub.eurofantasy.business.interactor.feature_card

import com.bradara.gaminghub.eurofantasy.business.domain.player.PlayerStatusEnum

/**
 * A player of the user's team as the feature card shows him: from the card details' player row, with his name,
 * value and whether his team has played from the game's player feed. The flags are 0/1 (autoSubsFlag 2: substitution
 * sent); livePlayerPoint holds his live points while the match day is live.
 */
data class FCPlayer(
    val id: String,
    val teamId: String,
    val skill: Int,
    val displayName: String?,
    val isTeamPlayed: Int,
    val points: Int,
    val benchPosition: Int,
    val isCaptain: Int,
    val playerImageUrl: String,
    val jerseyUrl: String,
    val playerStatus: PlayerStatusEnum,
    val readyCount: Int,
    val bestValue: Double,
    val isRedCard: Int,
    val autoSubsFlag: Int,
    val price: Double,
    val livePlayerPoint: Int = 0
)
