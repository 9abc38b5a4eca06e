package com.bradara.gaminghub.eurofantasy.framework.ui.home.myteam

import com.bradara.gaminghub.eurofantasy.business.domain.player.Player
import com.bradara.gaminghub.eurofantasy.business.domain.player.PlayerStatusEnum
import com.bradara.gaminghub.eurofantasy.business.domain.player.copyReqVariablesFromOriginalPlayer
import com.bradara.gaminghub.eurofantasy.business.domain.player.toPlayerStatusEnum
import com.bradara.gaminghub.eurofantasy.business.domain.teammanger.Mode

/**
 * In the create and transfer flows a player whose team has played already this match day joins late (the match
 * day's points don't count for him): he shows as already played. The copy keeps the squad's bench and captain marks.
 */
fun Player.setLateOnBoardStatus(mode: Mode): Player {
    val late = (mode == Mode.TRANSFER || mode == Mode.MANAGE_TRANSFER) && teamPlayed == 1
    if (!late) return this
    return copy(
        isLateOnBoarded = true,
        pStatus = PlayerStatusEnum.ALREADY_PLAYER.statusCode,
        playerStatus = PlayerStatusEnum.ALREADY_PLAYER,
    ).copyReqVariablesFromOriginalPlayer(this)
}

/**
 * The starting XI and bench statuses show only once the line-ups are out; before that such a player's status is
 * unknown. Other statuses (injured, suspended, ...) always show.
 */
fun Player.setLineupStatus(showLineUpStatus: Boolean, pStatus: String = this.pStatus): Player {
    val status = pStatus.toPlayerStatusEnum()
    val shown =
        if (!showLineUpStatus && (status == PlayerStatusEnum.STARTING_XI || status == PlayerStatusEnum.BENCH)) {
            PlayerStatusEnum.UNKNOWN
        } else {
            status
        }
    if (shown == playerStatus) return this
    return copy(playerStatus = shown).copyReqVariablesFromOriginalPlayer(this)
}
