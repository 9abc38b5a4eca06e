package com.bradara.gaminghub.uclfantasy.framework.ui.leaderboard

import com.bradara.gaminghub.eurofantasy.business.domain.leagues.leaderboard.LeaderboardItem

/**
 * Listener to handle events on Leaderboad items click events
 */
interface LeaderBoardAdapterClickListener {
    /**
     * isUserTeam lets the handler treat the user's own row differently.
     */
    fun onLeaderBoardItemClick(boardItem: LeaderboardItem, isUserTeam: Boolean)
    fun onLoadMore()
}
