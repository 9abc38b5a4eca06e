package com.bradara.gaminghub.eurofantasy.framework.ui.searchfilter

import com.bradara.gaminghub.eurofantasy.business.domain.player.Player
import com.bradara.gaminghub.eurofantasy.framework.ui.common.scaleTo

/**
 * The figures on the card of the player going out: his average points while he has not played in the match day,
 * else his points with his last match day's in brackets; his price in millions and his ownership.
 */
data class PlayerCardStats(
    val isAvgScore: Boolean,
    val score: String,
    val historicScore: String,
    val valueInMillion: Float,
    val ownership: Double,
)

val TransInOutPlayer.playerStats: PlayerCardStats?
    get() = transOut?.player?.let {
        PlayerCardStats(
            isAvgScore = it.isPlayed == 0,
            score = if (it.isPlayed == 0) it.avgPlayerPts.toString() else it.totPts.toString(),
            historicScore = "(${it.lastGdPoints.scaleTo()})",
            valueInMillion = it.value.toFloat(),
            ownership = it.selPer,
        )
    }

/** The player's next match as its home and away codes (the running one for a late-onboarded player), else his team's code. */
val Player.finalNextFixture: String
    get() = listOfNotNull(
        if (isLateOnBoarded) currentHomeTeamCode else upComingHomeTeamCode,
        if (isLateOnBoarded) currentAwayTeamCode else upComingAwayTeamCode,
    ).joinToString(" - ").ifEmpty { cCode }
