/*
 * Shows the manager-of-the-matchday card inside a lazy list and turns taps on it into dashboard
 * events.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.league.dashboard

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.bradara.gaminghub.eurofantasy.framework.ui.ManagerOfTheMatchDay

/**
 * Lazy list item for the manager of the matchday, built from uiState.mdOfTheDay on
 * each composition.
 */
@Suppress("FunctionName")
internal class LeagueDashboardManagerItem(
    private val uiState: LeagueDashboardUiState,
    private val uiEvents: (LeagueDashboardUiEvent) -> Unit,
) {

    /**
     * Delegates straight to ManagerOfTheDay, with the lazy item scope as receiver.
     */
    @Composable
    operator fun invoke(lazyItemScope: LazyItemScope) {
        with(lazyItemScope) {
            ManagerOfTheDay()
        }
    }

    @Composable
    private fun ManagerOfTheDay() {
        // The card gets 16dp of padding on each side. A tap sends StandingMemberItemClick with the
        // clicked value, which is the same event LeagueDashboardMemberClick sends for standing
        // rows.
        ManagerOfTheMatchDay(
            modifier = Modifier
                .padding(horizontal = 16.dp),
            uiModel = uiState.mdOfTheDay,
            clickHandler = {
                uiEvents(LeagueDashboardUiEvent.StandingMemberItemClick(it))
            }
        )
    }
}
