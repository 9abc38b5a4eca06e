/*
 * Loads the opened match into the view model's UI state. It uses a cached copy when one exists and
 * otherwise fetches the match. In both cases the config builds the header from the start tab and
 * the shared hasMultipleEvents flag. The result is written straight into mutableUiState as
 * Success, or as Error when the fetch path fails.
 */
package com.bradara.feature.match.presentation.center

import com.bradara.android.core.component.ui.compose.UIState

internal class MatchDetailInitialLoad(
    private val viewodel: MatchDetailScreenViewodel,
    private val matchId: String
) {
    suspend fun run() {
        val cachedMatch = viewodel.matchDetailConfig.getCachedMatch(matchId)
        if (cachedMatch != null) {
            val headerInfo = viewodel.matchDetailConfig.buildHeader(
                match = cachedMatch,
                selectedTab = viewodel.startTab,
                hasMultipleEvents = viewodel.hasMultipleEvents
            )

            viewodel.mutableUiState.value = UIState.Success(
                MatchDetailUiState(
                    match = cachedMatch,
                    matchDetailFields = headerInfo
                )
            )
            // A cache hit returns here without calling fetchMatch. Exceptions from getCachedMatch
            // or this buildHeader are not caught and propagate to the launching coroutine.
            return
        }

        // Only fetching the match reports failures as an error state
        try {
            val matchDetailsData = viewodel.matchDetailConfig
                .fetchMatch(matchId)

            val headerInfo = viewodel.matchDetailConfig.buildHeader(
                match = matchDetailsData,
                selectedTab = viewodel.startTab,
                hasMultipleEvents = viewodel.hasMultipleEvents
            )

            viewodel.mutableUiState.value = UIState.Success(
                MatchDetailUiState(
                    match = matchDetailsData,
                    matchDetailFields = headerInfo
                )
            )
        } catch (e: Exception) {
            // Any exception from fetchMatch or buildHeader replaces the whole state, including an
            // earlier Success, with Error. The 2 and null are passed as they stand.
            viewodel.mutableUiState.value =
                UIState.Error(2, null, e)
        }
    }
}
