/*
 * Builds a no-argument click callback that sends a ClickLeaderboardItem event for the given row
 * each time it is invoked.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.league.standings.compose

import com.bradara.gaminghub.eurofantasy.framework.ui.league.standings.StandingUiEvent
import com.bradara.gaminghub.eurofantasy.framework.ui.league.standings.compose.rowitem.LeaderboardBodyItemData

/**
 * uiEvent is noinline because the returned lambda captures it.
 */
@Suppress("NOTHING_TO_INLINE")
inline fun clickLeaderboardItem(
    noinline uiEvent: (StandingUiEvent) -> Unit,
    rowItem: LeaderboardBodyItemData.LeaderboardItem
) : () -> Unit = clickLeaderboardItemFun@ {
    uiEvent.invoke(StandingUiEvent.ClickLeaderboardItem(rowItem))
}
