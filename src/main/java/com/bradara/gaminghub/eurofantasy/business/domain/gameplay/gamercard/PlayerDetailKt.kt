/*
 * Returns a copy of the player with live points looked up by its id as text, zero when absent,
 * doubled for a captain.
 */
@file:JvmName("PlayerDetailKt")

package com.bradara.gaminghub.eurofantasy.business.domain.gameplay.gamercard

import com.bradara.gaminghub.eurofantasy.business.domain.live.player_points.LivePlayerPoints

fun PlayerDetail.injectLivePlayerScore(points: LivePlayerPoints?) = run {
    val score =
        points?.totalPoints?.get("$playerid") ?: 0
    copy(livePlayerPoint = if (iscaptain == 1) score * 2 else score)
}
