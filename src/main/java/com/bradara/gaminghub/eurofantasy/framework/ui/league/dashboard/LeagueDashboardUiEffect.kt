/*
 * Lists the one-time actions a private league's dashboard sends to its screen, as subclasses of a
 * sealed class. Each navigation carries what the next screen needs: a stats card model with its
 * match day, a LeagueInfoBundle, or the clicked and own leaderboard rows. The message effects
 * carry a MessageData, and the popups carry the new managers, the invite data or a player with a
 * match day.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.league.dashboard

import com.bradara.gaminghub.eurofantasy.business.domain.new_joinee.NewJoineeData
import com.bradara.gaminghub.eurofantasy.framework.ui.common.UiEffect
import com.bradara.gaminghub.eurofantasy.framework.ui.league.InviteYourFriendBundle
import com.bradara.gaminghub.eurofantasy.framework.ui.league.LeagueInfoBundle
import com.bradara.gaminghub.eurofantasy.framework.ui.league.dashboard.compose.md_stats.model.LeagueMDStatsCardUiModel
import com.bradara.gaminghub.eurofantasy.framework.ui.otheruserteam.OtherUserLeaderboardItemBundle
import com.bradara.gaminghub.eurofantasy.framework.ui.team.MessageData

/** One-time actions of a private league's dashboard. */
sealed class LeagueDashboardUiEffect : UiEffect {
    /**
     * The card model is passed whole, so the detail list shows it without loading again.
     */
    data class NavigateToMDStatsDetail(val uiModel: LeagueMDStatsCardUiModel, val mdId: Int) : LeagueDashboardUiEffect()
    data class NavigateToLeagueSettingUi(val bundle: LeagueInfoBundle) : LeagueDashboardUiEffect()
    data class NavigateToStandingPage(val bundle: LeagueInfoBundle) : LeagueDashboardUiEffect()
    /**
     * It has no data, so one shared object is enough.
     */
    data object NavigateToSponsorPage : LeagueDashboardUiEffect()

    /** Opens the team of the manager [currentClickUserTeam], with the user's own row to compare. */
    data class NavigateToOtherUserTeam(
        val leagueInfoBundle: LeagueInfoBundle,
        val currentClickUserTeam: OtherUserLeaderboardItemBundle,
        val myTeamUserTeam: OtherUserLeaderboardItemBundle?,
    ) : LeagueDashboardUiEffect()

    /**
     * This is the same payload as ShowMessage, shown as a bar at the bottom.
     */
    data class ShowBottomMessageBar(val messageData: MessageData) : LeagueDashboardUiEffect()
    data class ShowMessage(val messageData: MessageData) : LeagueDashboardUiEffect()
    data class ShowManagerAddedScreen(val nameManagerItems: NewJoineeData) : LeagueDashboardUiEffect()
    data class ShowInvitePopup(val inviteYourFriendBundle: InviteYourFriendBundle) : LeagueDashboardUiEffect()
    /**
     * The player's id is passed with the match day the popup should show.
     */
    data class ShowPlayerPopup(val id: String, val mdId: Int) : LeagueDashboardUiEffect()
}
