/*
 * Turns each emitted match update into a new Success state. The header is rebuilt for the new
 * match value, keeping the currently selected tab and the hasMultipleEvents flag.
 */
package com.bradara.feature.match.presentation.center

import com.bradara.android.core.component.ui.compose.UIState
import kotlinx.coroutines.flow.FlowCollector

internal class MatchUpdatesCollector(
    private val viewodel: MatchDetailScreenViewodel
) : FlowCollector<Any> {
    override suspend fun emit(value: Any) {
        val currentState = viewodel.mutableUiState.value

        // Updates that arrive while the state is Loading or Error are dropped, as are those that
        // arrive when Success has null data.
        if (currentState is UIState.Success) {
            val currentState = currentState.data ?: return
            val tab = currentState.matchDetailFields.selectedTab.tab
            val headerInfo = viewodel.matchDetailConfig.buildHeader(
                match = value,
                selectedTab = tab,
                hasMultipleEvents = viewodel.hasMultipleEvents
            )

            // The match and the whole header are replaced, not just the tabs.
            viewodel.mutableUiState.tryEmit(
                UIState.Success(
                    MatchDetailUiState(
                        match = value,
                        matchDetailFields = headerInfo
                    )
                )
            )
        }
    }
}
