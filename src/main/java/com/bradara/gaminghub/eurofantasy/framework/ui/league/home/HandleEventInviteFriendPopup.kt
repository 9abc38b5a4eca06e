/*
 * Builds the effect that opens the invite popup from an invite-friend click. It fills a missing
 * league name with "-" and a missing code or share link with empty text.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.league.home

internal class HandleEventInviteFriendPopup(
    private val event :LeagueHomeUiEvent): ()-> LeagueHomeUiEffect {
    override fun invoke(): LeagueHomeUiEffect =
        LeagueHomeUiEffect.ShowInvitePopup(
            leagueId = (event as LeagueHomeUiEvent.InviteFriendClick).leagueItem.userLeagueId.toString(),
            leagueName = event.leagueItem.leagueName ?: "-",
            leagueCode = event.leagueItem.leagueCode.orEmpty(),
            leagueLink = event.leagueItem.shareLoad.orEmpty()
        )
}
