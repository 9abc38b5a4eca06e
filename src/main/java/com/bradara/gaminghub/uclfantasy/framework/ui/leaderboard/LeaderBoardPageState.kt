package com.bradara.gaminghub.uclfantasy.framework.ui.leaderboard

/**
 * State of the leaderboard page; the private state carries the menu item visibility.
 */
sealed class LeaderBoardPageState {
    /**
     * Only this state carries data; the public and unknown states hold none.
     */
    data class PrivateLeaderBoardState(
        val menuItemVisibility: MenuItemVisibility, val showInvitePage: Boolean
    ) : LeaderBoardPageState()

    object PublicLeaderBoardState : LeaderBoardPageState()

    object Unknown : LeaderBoardPageState()
}
