/*
 * Adapts a member tap into a StandingMemberItemClick event, so this object can be passed wherever
 * a (MemberUiItem) -> Unit is expected.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.league.dashboard

import com.bradara.gaminghub.eurofantasy.framework.ui.league.home.MemberUiItem

@Suppress("FunctionName")
internal class LeagueDashboardMemberClick(
    private val uiEvents: (LeagueDashboardUiEvent) -> Unit
) : (MemberUiItem) -> Unit {
    override fun invoke(member: MemberUiItem) {
        uiEvents.invoke(LeagueDashboardUiEvent.StandingMemberItemClick(member))
    }
}
