package com.bradara.gaminghub.eurofantasy.framework.ui.home.myteam

import com.bradara.gaminghub.eurofantasy.business.domain.gameplay.UserTeam
import com.bradara.gaminghub.eurofantasy.business.domain.live.player_points.LivePlayerPoints
import com.bradara.gaminghub.eurofantasy.business.domain.player.Player
import com.bradara.gaminghub.eurofantasy.business.domain.player.copyReqVariablesFromOriginalPlayer

/**
 * The team with the live points of each of its players that the live player points name (a captain's count
 * double), those players marked as live. A player for whom [isExcluded] holds keeps his points as they were.
 */
fun injectLivePlayerScores(
    userTeam: UserTeam,
    livePlayerPoints: LivePlayerPoints?,
    isExcluded: (Player) -> Boolean
): UserTeam = userTeam.copy(
    players = userTeam.players?.map { player ->
        val points = livePlayerPoints?.totalPoints?.get(player.id)
        if (points == null || isExcluded(player)) {
            player
        } else {
            player.copy(
                livePoints = if (player.isCaptain == 1) points * 2 else points,
                isPlayerLive = true
            ).copyReqVariablesFromOriginalPlayer(player)
        }
    }
)
