/*
 * A no-argument click callback that sends StandingUiEvent.ManagerAddedDisclosureClick to the given
 * event sink; NewJoineeItem remembers one for each uiEvent.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.league.standings.compose

import com.bradara.gaminghub.eurofantasy.framework.ui.league.standings.StandingUiEvent

internal class ManagerAddedClickAction(private val uiEvent: (StandingUiEvent) -> Unit) :
    Function0<Unit> {
    override fun invoke() {
        uiEvent(StandingUiEvent.ManagerAddedDisclosureClick)
    }
}
