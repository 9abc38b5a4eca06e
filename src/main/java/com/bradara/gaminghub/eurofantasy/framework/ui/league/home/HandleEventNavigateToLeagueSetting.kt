/*
 * Converts a league-settings button click into a NavigateToLeagueSetting effect. It copies the
 * clicked league's fields into a LeagueInfoBundle, replacing null fields with empty text or zero.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.league.home

import com.bradara.gaminghub.eurofantasy.framework.ui.league.LeagueInfoBundle

internal class HandleEventNavigateToLeagueSetting(
    private val event :LeagueHomeUiEvent): ()-> LeagueHomeUiEffect {
    override fun invoke(): LeagueHomeUiEffect =
        LeagueHomeUiEffect.NavigateToLeagueSetting(
            LeagueInfoBundle(
            leagueId = (event as LeagueHomeUiEvent.LeagueSettingButtonClick).league.userLeagueId?.toString() ?: "",
            leagueName = event.league.leagueName ?: "",
            totalMembers = event.league.totalMembers ?: 0,
            totalMembersNotation = event.league.totalMembersNotation ?: "",
            leagueCode = event.league.leagueCode
        )
    )
}
