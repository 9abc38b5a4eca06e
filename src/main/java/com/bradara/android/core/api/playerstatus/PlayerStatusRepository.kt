package com.bradara.android.core.api.playerstatus

import android.content.Context
import com.bradara.android.core.api.playerstatus.model.StatusPlayerTeaser
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

object PlayerStatusRepository {

    /**
     * The injured, doubtful and suspended players of both teams of a match: the home team's first,
     * the away team's second. Either request failing fails the pair. Delivered on the main thread.
     */
    @JvmStatic
    fun loadInjuredOrSuspendedPlayers(
        context: Context,
        matchId: String,
        homeTeamId: String,
        awayTeamId: String
    ): Single<Pair<List<StatusPlayerTeaser>, List<StatusPlayerTeaser>>> {
        val api = PlayerStatusApiFactory.with(context)
        return Single.zip(
            api.loadPlayerStatus(matchId, homeTeamId),
            api.loadPlayerStatus(matchId, awayTeamId)
        ) { home, away -> Pair(home, away) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }
}
