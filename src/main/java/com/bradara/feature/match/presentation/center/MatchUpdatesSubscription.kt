/*
 * Collects the config's update flow for one match id into a MatchUpdatesCollector.
 */
package com.bradara.feature.match.presentation.center

import kotlinx.coroutines.flow.catch

internal class MatchUpdatesSubscription(
    private val viewodel: MatchDetailScreenViewodel,
    private val matchId: String
) {
    suspend fun run() {
        // The empty catch ends collection quietly on an upstream error and sets no error state.
        viewodel.matchDetailConfig
            .matchUpdates(matchId)
            .catch { }
            .collect(MatchUpdatesCollector(viewodel))
    }
}
