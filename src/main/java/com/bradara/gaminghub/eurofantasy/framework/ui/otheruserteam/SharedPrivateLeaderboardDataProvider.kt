/*
 * Holds one private leaderboard, its league name and other users' bundles in companion-object
 * state shared across the process. Assigning the leaderboard recomputes the cached top performer,
 * which callers can read but not set; assigning null clears it.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.otheruserteam

import com.bradara.gaminghub.eurofantasy.business.domain.leagues.leaderboard.LeaderboardItem
import com.bradara.gaminghub.eurofantasy.business.domain.leagues.leaderboard.PrivateLeaderboard

class SharedPrivateLeaderboardDataProvider {
    companion object {
        var privateLeaderboard: PrivateLeaderboard? = null
            set(value) {
                // Top performer: the entry with the most current gameday points, ties going to the better rank
                mTopPerformer = value?.rest
                    ?.filter {
                        // Entries with null or empty gameday points are dropped; a value that
                        // fails to parse still counts as 0.0.
                        it.currentGamedayPoints.isNullOrEmpty().not()
                    }
                    ?.sortedBy { it.rank?.toDoubleOrNull() ?: Double.MAX_VALUE }
                    ?.maxByOrNull { it.currentGamedayPoints?.toDoubleOrNull() ?: 0.0 }
                field = value
            }

        var allOtherUserList: List<OtherUserLeaderboardItemBundle> = listOf()
        private var mTopPerformer: LeaderboardItem? = null
        val topPerformer: LeaderboardItem?
            get() = mTopPerformer

        var leagueName: String = "-"
    }
}
