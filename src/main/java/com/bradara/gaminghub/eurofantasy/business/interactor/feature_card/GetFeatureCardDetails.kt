package com.bradara.gaminghub.eurofantasy.business.interactor.feature_card

import com.bradara.gaminghub.eurofantasy.business.domain.gameplay.Skill
import com.bradara.gaminghub.eurofantasy.business.domain.live.player_points.LivePlayerPoints
import com.bradara.gaminghub.eurofantasy.business.domain.player.PlayerStatusEnum

/**
 * Players missing from the live totals, or with no live data at all, get 0 points.
 */
fun FCPlayer.injectLivePlayerScore(livePlayerPoints: LivePlayerPoints?): FCPlayer {
    val pointForMin = livePlayerPoints?.totalPoints?.get(id) ?: 0
    // Captains score double
    return this.copy(
        points = if (isCaptain() == 1) (pointForMin * 2) else pointForMin
    )
}

fun FCPlayer.isGK() = this.skill == Skill.GOALKEEPER.id

fun testTopPerformerSorting() {
    val player = FCPlayer(
        "",
        "",
        0,
        null,
        0,
        0,
        0,
        0,
        "",
        "",
        PlayerStatusEnum.ALREADY_PLAYER,
        0,
        0.0,
        0,
        -1,
        0.0
    )
    val list = listOf<FCPlayer>(
        player.copy(displayName = "Player 1", skill = 11, bestValue = 1.4),
        player.copy(displayName = "Player 3", skill = 11, bestValue = 1.5),
        player.copy(displayName = "Player 2", skill = 11, bestValue = 1.2)
    )
    // Every copy shares the same points, so bestValue decides: 1.5, 1.4, 1.2 prints Player 3,
    // Player 1, Player 2.
    val result = list.sortedWith(compareByDescending<FCPlayer> { it.points }.thenByDescending { it.bestValue })
        .take(3)
    val resulString = result.joinToString { it.displayName.orEmpty() }
    print(resulString)
}
