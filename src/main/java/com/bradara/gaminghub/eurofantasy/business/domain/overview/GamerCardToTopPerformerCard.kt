/*
 * Builds the top-performer card for a gamer's team. It picks the best player from the card's
 * player details using live points, then fills a Card.TopPerformerCard with that player's points
 * and translated labels from the Store.
 */
package com.bradara.gaminghub.eurofantasy.business.domain.overview

import com.bradara.gaminghub.eurofantasy.business.Store
import com.bradara.gaminghub.eurofantasy.business.domain.gameplay.gamercard.GamerCard
import com.bradara.gaminghub.eurofantasy.business.domain.gameplay.gamercard.PlayerDetail
import com.bradara.gaminghub.eurofantasy.business.domain.live.player_points.LivePlayerPoints
import com.bradara.gaminghub.eurofantasy.framework.ui.common.getPtsTransKey

object GamerCardToTopPerformerCard {
    /**
     * Ranks candidates by live points, doubled for a captain (iscaptain == 1), so a captain on 6
     * (counted as 12) beats a non-captain on 10.
     */
    private fun getTopPerformer(list: List<PlayerDetail>?, points: LivePlayerPoints?): PlayerDetail? {
        // Keeps only players with benchposition 0 that have a totalPoints entry under their
        // playerid string, copied with that value; a null list, null points or no match gives
        // null.
        return list?.filter { playerDetail: PlayerDetail -> playerDetail.benchposition == 0 }?.mapNotNull { playerDetail: PlayerDetail ->
            val totalPoints = points?.totalPoints?.get(playerDetail.playerid.toString())
            points?.takeIf { totalPoints != null }?.totalPoints?.containsKey(playerDetail.playerid.toString())?.let {
                playerDetail.copy(livePlayerPoint = totalPoints ?: 0)
            }
        }?.maxByOrNull { playerDetail ->
            if (playerDetail.iscaptain == 1) playerDetail.livePlayerPoint * 2 else playerDetail.livePlayerPoint
        }
    }

    fun build(
        gamerCard: GamerCard, points: LivePlayerPoints?,
        store: Store
    ): Card.TopPerformerCard {
        val topPerformer = getTopPerformer(gamerCard.playerDetails, points)

        // Uses the chosen player's live total when present, else its overallpoints, or 0 when no
        // player was chosen.
        val points = when {
            points != null && points.totalPoints?.containsKey(topPerformer?.playerid.toString()) == true -> {
                points.totalPoints[topPerformer?.playerid.toString()] ?: 0
            }

            else -> topPerformer?.overallpoints ?: 0
        }
        // Captain points are doubled again here, so a live 7 becomes 14, and this doubled value
        // also selects the pts translation key.
        val playerPoints =
            if (topPerformer?.iscaptain == 1) points * 2 else points
        // mdId falls back to 1 when the gamer card has no matchDay.
        return Card.TopPerformerCard(
            topPerformerPlayer = topPerformer,
            overallPoints = playerPoints,
            mdId = gamerCard.matchDay ?: 1,
            yourTeamText = store.getTranslation("yourTeam"),
            topPerformerText = store.getTranslation("topPerformer"),
            viewTeamText = store.getTranslation("viewTeam"),
            ptsCalcInProggText = store.getTranslation("ptsCalcInProgg"),
            inProgText = store.getTranslation("inProg"),
            ptsText = store.getTranslation(getPtsTransKey(playerPoints.toDouble())),
            noPlayerInPlayTodayText = store.getTranslation("noPlayerInPlayToday"),
            utCode = gamerCard.utCode
        )
    }

}
