/*
 * Declares shared game-day state: a StateFlow holding the current GameDay or null, tour-phase
 * flags, a leaderboard game-day id, and init and clear calls.
 */
package com.bradara.gaminghub.eurofantasy.business

import com.bradara.gaminghub.eurofantasy.business.domain.gameplay.GameDay
import kotlinx.coroutines.flow.StateFlow

interface GameState {

    val gameDays: StateFlow<GameDay?>

    val isEot: Boolean
    val isPreTour: Boolean

    val latestLeaderboardGameDayId: Int

    fun clear()
    fun init()
}
