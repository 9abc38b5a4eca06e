/*
 * Turns a dropdown's selected index into a SelectDropDownItem event carrying the matching item
 * from the state given at construction.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.league.standings.compose

import com.bradara.gaminghub.eurofantasy.framework.ui.league.standings.StandingUiEvent
import com.bradara.gaminghub.eurofantasy.framework.ui.league.standings.StandingUiState

internal class DropDownItemSelectHandler(
    private val uiEvent: (StandingUiEvent) -> Unit,
    private val uiState: StandingUiState
) : Function1<Int, Unit> {
    override fun invoke(index: Int) {
        // The index is looked up in the captured uiState's dropDownItems, not in any newer state,
        // so it must lie within that list.
        uiEvent(StandingUiEvent.SelectDropDownItem(uiState.dropDownItems[index]))
    }
}
