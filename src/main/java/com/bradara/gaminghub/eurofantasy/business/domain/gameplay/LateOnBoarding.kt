package com.bradara.gaminghub.eurofantasy.business.domain.gameplay

import com.bradara.gaminghub.eurofantasy.business.domain.player.Player
import com.bradara.gaminghub.eurofantasy.business.domain.teammanger.Mode

/**
 * In the create and transfer flows a player whose team has played already in the running match day joins
 * late: the match day's points don't count for him.
 */
fun isPlayerLateOnBoarded(player: Player, mode: Mode): Boolean =
    (mode == Mode.TRANSFER || mode == Mode.MANAGE_TRANSFER) && player.teamPlayed == 1

/** The same, once the match day has begun: the current game day is the match day's first match's game day or later. */
fun Player.isPlayerLateOnBoarded(mode: Mode, firstMatchGDId: Int, currentGameDayId: Int): Boolean =
    currentGameDayId >= firstMatchGDId && isPlayerLateOnBoarded(this, mode)
