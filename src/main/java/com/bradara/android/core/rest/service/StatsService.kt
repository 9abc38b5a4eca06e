package com.bradara.android.core.rest.service

import android.content.Context
import com.bradara.android.core.rest.UefaRestClientProvider2
import com.bradara.android.core.rest.model.player.PlayerStatistics
import io.reactivex.Single

/** Statistics of a match's players. */
object StatsService {

    object PlayerStats {

        /** The statistics of the match's player of the match in that match; an error when the match has none. */
        fun load(context: Context, matchId: String, competitionId: String): Single<PlayerStatistics> =
            MatchService.loadMatch(context, matchId).flatMap { match ->
                val playerId = match.matchData?.playerOfTheMatch?.playerId
                    ?: throw IllegalStateException("Match $matchId has no player of the match")
                UefaRestClientProvider2.with(context).loadPlayerMatchStatistics(playerId, competitionId, matchId)
            }
    }
}
