/*
 * No-argument callback that sends StandingUiEvent.LoadMore to the event sink every time it is
 * invoked.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.league.standings.compose

import com.bradara.gaminghub.eurofantasy.framework.ui.league.standings.StandingUiEvent

internal class LoadMoreAction(
    private val uiEvent: (StandingUiEvent) -> Unit
) : Function0<Unit> {

    override fun invoke() {
        uiEvent(StandingUiEvent.LoadMore)
    }
}
