package com.bradara.gaminghub.eurofantasy.framework.ui.league.standings

import com.bradara.gaminghub.eurofantasy.business.domain.new_joinee.NewJoineeData
import com.bradara.gaminghub.eurofantasy.framework.ui.common.UiEffect
import com.bradara.gaminghub.eurofantasy.framework.ui.league.InviteYourFriendBundle
import com.bradara.gaminghub.eurofantasy.framework.ui.league.LeagueInfoBundle
import com.bradara.gaminghub.eurofantasy.framework.ui.otheruserteam.OtherUserLeaderboardItemBundle
import com.bradara.gaminghub.eurofantasy.framework.ui.team.MessageData

/** One-time actions of the league standings screen. */
sealed class StandingUiEffect : UiEffect {
    /** Opens the team of the manager [currentClickUserTeam], with the user's own row to compare. */
    data class NavigateToOtherUserTeam(
        val leagueInfoBundle: LeagueInfoBundle?,
        val currentClickUserTeam: OtherUserLeaderboardItemBundle,
        val myTeamUserTeam: OtherUserLeaderboardItemBundle?,
    ) : StandingUiEffect()

    data class NavigateToLeagueSetting(val bundle: LeagueInfoBundle) : StandingUiEffect()

    data class ShowInvitePopup(val inviteYourFriendBundle: InviteYourFriendBundle) : StandingUiEffect()

    data object NavigateToSponsorPage : StandingUiEffect()

    /** Shows a message in the bar at the bottom of the screen. */
    data class ShowBottomMessageBar(val messageData: MessageData) : StandingUiEffect()

    /** Lists the managers who joined since the match day before. */
    data class ShowManagerAddedScreen(val nameManagerItems: NewJoineeData) : StandingUiEffect()
}
