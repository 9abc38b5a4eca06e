package com.bradara.ucl.applinker.links

import android.content.Context
import com.bradara.android.core.helper.MatchWrapper
import com.bradara.android.core.rest.service.MatchService
import dagger.hilt.android.qualifiers.ApplicationContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber
import javax.inject.Inject

/** Loads a match that a link names from the match service. */
class MatchRepository @Inject constructor(@ApplicationContext private val context: Context) {

    /** The match [matchId], or null when it could not be loaded. */
    suspend fun loadMatch(matchId: String): MatchWrapper? = withContext(Dispatchers.IO) {
        runCatching { MatchService.loadMatch(context, matchId).blockingGet() }
            .onFailure { Timber.w(it, "Match %s of a link not loaded", matchId) }
            .getOrNull()
    }
}
