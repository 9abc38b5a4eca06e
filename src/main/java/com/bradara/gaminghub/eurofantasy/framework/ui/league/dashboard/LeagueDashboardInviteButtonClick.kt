/*
 * Handles a tap on the dashboard's invite text link. When invoked, it first logs a League
 * analytics event if a tracker was supplied, then forwards InviteButtonClick to the UI event
 * callback.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.league.dashboard

import android.os.Bundle
import com.bradara.gaminghub.eurofantasy.business.domain.analytics.EventName
import com.bradara.gaminghub.eurofantasy.business.domain.analytics.Track

@Suppress("FunctionName")
internal class LeagueDashboardInviteButtonClick(
    private val track: Track?,
    private val screenParams: Bundle?,
    private val uiEvents: (LeagueDashboardUiEvent) -> Unit
) : () -> Unit {

    override fun invoke() {
        // A null screenParams is replaced by an empty Bundle, so event always receives a non-null
        // bundle.
        track?.event("Invite Users - Text Link", EventName.League, screenParams = screenParams ?: Bundle())
        uiEvents.invoke(LeagueDashboardUiEvent.InviteButtonClick)
    }
}
