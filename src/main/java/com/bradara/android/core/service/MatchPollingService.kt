package com.bradara.android.core.service

import android.content.Context
import com.bradara.android.core.helper.MatchProvider
import com.bradara.android.core.helper.MatchWrapper
import dagger.hilt.android.qualifiers.ApplicationContext
import io.reactivex.Observable
import javax.inject.Inject
import javax.inject.Singleton

/**
 * The matches that the app keeps polling, for the screens of one match: the match as it is known now, and its updates
 * as the match provider loads them.
 */
@Singleton
class MatchPollingService @Inject constructor(@ApplicationContext private val context: Context) {

    private val provider: MatchProvider get() = MatchProvider.with(context)

    /** The match as the provider holds it, or null while it has not loaded it. */
    fun findMatch(matchId: String): MatchWrapper? = provider.getMatchWrapper(matchId)

    /** Each update of the match, from the subscription on until it is disposed. */
    fun observeMatch(matchId: String): Observable<MatchWrapper> = Observable.create { emitter ->
        val listener = object : MatchProvider.Listener {
            override fun onMatchUpdated(matchWrapper: MatchWrapper?) {
                if (matchWrapper != null && matchWrapper.id == matchId) emitter.onNext(matchWrapper)
            }

            override fun onMatchUpdateFailed(failedMatchId: String?) {}
        }
        provider.subscribe(listener)
        emitter.setCancellable { provider.unsubscribe(listener) }
    }

    /** Loads the match again (when it is due) and hands it to every observer. */
    fun refreshMatch(matchWrapper: MatchWrapper) {
        provider.updateMatchForAllListeners(matchWrapper)
    }
}
