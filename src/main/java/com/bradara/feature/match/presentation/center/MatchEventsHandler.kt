/*
 * Applies a timeline event batch to the match screen. It records whether the opened match has more
 * than one event. If a match is already shown, it rebuilds only the header tabs, keeping the
 * currently selected tab.
 */
package com.bradara.feature.match.presentation.center

import com.bradara.android.core.component.ui.compose.UIState
import com.bradara.feature.match.api.model.event.EventResponse

internal class MatchEventsHandler(
    private val viewodel: MatchDetailScreenViewodel
) {
    suspend fun handle(matchEvents: Pair<String, List<EventResponse>>) {
        // Pairs for any other match id are ignored, and so are all pairs when no match was opened.
        if (matchEvents.first != viewodel.openerData?.matchId) return

        // The flag is stored even when the state is not Success, so a later load or update uses
        // it.
        viewodel.hasMultipleEvents = matchEvents.second.size > 1

        val currentState = viewodel.mutableUiState.value

        if (currentState is UIState.Success) {
            val currentState = currentState.data ?: return
            val tab = currentState.matchDetailFields.selectedTab.tab
            val headerInfo = viewodel.matchDetailConfig.buildHeader(
                match = currentState.match,
                selectedTab = tab,
                hasMultipleEvents = viewodel.hasMultipleEvents
            )

            // Only tabs are replaced; every other header field keeps its current value.
            viewodel.mutableUiState.tryEmit(
                UIState.Success(
                    currentState.copy(
                        matchDetailFields = currentState.matchDetailFields.copy(
                            tabs = headerInfo.tabs
                        )
                    )
                )
            )
        }
    }
}
