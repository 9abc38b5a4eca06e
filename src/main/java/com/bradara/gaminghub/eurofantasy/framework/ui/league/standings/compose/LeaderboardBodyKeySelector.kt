/*
 * Key selector for leaderboard body rows that returns each row's own id unchanged, whatever the
 * row subtype.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.league.standings.compose

import com.bradara.gaminghub.eurofantasy.framework.ui.league.standings.compose.rowitem.LeaderboardBodyItemData

internal object LeaderboardBodyKeySelector : (LeaderboardBodyItemData) -> Any {

    override fun invoke(leaderboard: LeaderboardBodyItemData): Any {
        return leaderboard.id
    }
}
