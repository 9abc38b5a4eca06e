package com.bradara.gaminghub.eurofantasy.framework.ui.league.home

/**
 * Sends [LeagueHomeUiEvent.InviteFriendClick] for the league of a [LeagueUiItem.LeagueNoMember] item.
 */
internal class InviteFriendClickHandler(
    private val uiEvent: (LeagueHomeUiEvent) -> Unit,
    private val leagueUiItem: LeagueUiItem
) : () -> Unit {
    override fun invoke() {
        // Precondition: leagueUiItem must be LeagueNoMember, or this cast throws
        // ClassCastException on click.
        uiEvent(LeagueHomeUiEvent.InviteFriendClick((leagueUiItem as LeagueUiItem.LeagueNoMember).league))
    }
}
