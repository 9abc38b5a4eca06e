/*
 * Rebuilds the other-user-team screen state each time a live player-points update arrives. Each
 * team held in the current state (mine, the opponent's and the current user's) gets live scores
 * injected and keeps the current game-play state. The updated opponent then drives the live
 * matchday total, and the two compared teams drive the comparison stats. All inputs are read from
 * model.currentState, and the results are written back in one setState call.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.otheruserteam

import com.bradara.gaminghub.eurofantasy.business.domain.gameplay.isLive
import com.bradara.gaminghub.eurofantasy.business.domain.live.player_points.LivePlayerPoints
import com.bradara.gaminghub.eurofantasy.framework.datasource.model.PlayingPlayerTotPoints
import com.bradara.gaminghub.eurofantasy.framework.ui.home.myteam.injectLivePlayerScores
import kotlinx.coroutines.flow.FlowCollector

internal class LivePointsCollector<T>(private val model: MVIOtherUserTeamViewModel):
    FlowCollector<Pair<LivePlayerPoints, Boolean>> {
    override suspend fun emit(value: Pair<LivePlayerPoints, Boolean>) {
        val (livePlayerPoints) = value
        // Read once, so all three rebuilt teams carry the same game-play state.
        val currentGamePlayState = model.currentState.gamePlayState
        val myTeam = model.currentState.myTeam?.let {
            injectLivePlayerScores(it, livePlayerPoints){ player -> player.isLateOnBoarded  }
        }?.copy(gamePlayState = currentGamePlayState)

        val opponentTeam = model.currentState.opponentTeam?.let {
            injectLivePlayerScores(it, livePlayerPoints){ player -> player.isLateOnBoarded }
        }?.copy(gamePlayState = currentGamePlayState)

        val currentUserTeam = model.currentState.currentUserTeam?.let {
            injectLivePlayerScores(it, livePlayerPoints){ player -> player.isLateOnBoarded }
        }?.copy(gamePlayState = currentGamePlayState)

        val matchDay = model.currentState.selectedMatchDay?.matchDay
        val playingPlayerTotPoints =
            model.currentState.selectedMatchDay?.matchDayDetail?.let {
                // The previous total is kept when no matchday is set or its detail is not live; a
                // null detail also falls back through the elvis below.
                if (matchDay == null || !it.isLive) {
                    model.currentState.playingPlayerTotPoints
                } else {
                    // Live points of the opponent's starting players who are currently playing
                    val tot = opponentTeam?.players.orEmpty().filter { it.benchPosition == 0 && it.isPlayerLive }
                        .sumOf { it.livePoints ?: 0 }
                    // Only starters (benchPosition 0) who are live count, with null points as 0:
                    // starters with 5, null and 3 give 8.
                    PlayingPlayerTotPoints(matchDay, tot)
                }
            } ?: model.currentState.playingPlayerTotPoints


        // Rank and points come from the opponent team in state before injection, and show "-" when
        // missing.
        val otherUserTeamAppBarInfoCompareInActive =
            model.currentState.otherUserTeamAppBarInfoCompareInActive?.copy(
                ovRank = model.currentState.opponentTeam?.ovRank?.toString() ?: "-",
                ovPoints = model.currentState.opponentTeam?.ovPoints?.let { model.playerViewTextFormatter.formatPtsString(it.toFloat()) } ?: "-",
            )

        val compareStatsSheetData = model.currentState.selectedMatchDay?.let {
            // Stats need both teams; if either is missing, or no matchday is selected, the result
            // is an empty list.
            if (myTeam == null || opponentTeam == null)
                null
            else
                model.compareTeamHelper.compareStats(
                    model.leagueInfo,
                    it,
                    myTeam,
                    opponentTeam,
                    model.currentState.myTeamOtherUserLeaderboardItemBundle,
                    model.currentState.otherUserLeaderboardItemBundle
                )
        } ?: listOf()

        // Inside copy, otherUserTeamAppBarInfoCompareActive is the current state's value; only its
        // matchday info is replaced from myTeam.
        model.setState {
            copy(
                myTeam = myTeam,
                opponentTeam = opponentTeam,
                currentUserTeam = currentUserTeam,
                otherUserTeamAppBarInfoCompareInActive = otherUserTeamAppBarInfoCompareInActive,
                myOtherUserTeamCompareStats = compareStatsSheetData,
                playingPlayerTotPoints = playingPlayerTotPoints,
                otherUserTeamAppBarInfoCompareActive =
                otherUserTeamAppBarInfoCompareActive?.copy(topAppInfoMatchDay = model.getTopAppInfoMDPts(
                    myTeam)),
            )
        }
    }
}
