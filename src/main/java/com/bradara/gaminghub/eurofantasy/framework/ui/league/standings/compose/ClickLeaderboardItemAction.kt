/*
 * Turns a tap on a leaderboard body row into a ClickLeaderboardItem event sent to the event sink.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.league.standings.compose

import com.bradara.gaminghub.eurofantasy.framework.ui.league.standings.StandingUiEvent
import com.bradara.gaminghub.eurofantasy.framework.ui.league.standings.compose.rowitem.LeaderboardBodyItemData

internal class ClickLeaderboardItemAction(
    private val uiEvent: (StandingUiEvent) -> Unit,
    private val bodyRowItemData: LeaderboardBodyItemData
) : Function0<Unit> {

    override fun invoke() {
        // bodyRowItemData must be a LeaderboardItem; any other subtype makes this cast throw
        // ClassCastException when the tap fires.
        uiEvent(StandingUiEvent.ClickLeaderboardItem(leaderboardItem = bodyRowItemData as LeaderboardBodyItemData.LeaderboardItem))
    }
}
