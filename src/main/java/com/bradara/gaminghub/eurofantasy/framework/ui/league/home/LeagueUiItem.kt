package com.bradara.gaminghub.eurofantasy.framework.ui.league.home

import com.bradara.gaminghub.eurofantasy.business.Store
import com.bradara.gaminghub.eurofantasy.business.domain.Team
import com.bradara.gaminghub.eurofantasy.business.domain.leagues.pri.PrivateLeagueItem
import com.bradara.gaminghub.eurofantasy.business.domain.sponsors.Sponsor

/** One entry of the leagues screen's list, in the order the view model builds them. */
sealed class LeagueUiItem(val type: LeagueUiItemType) {
    data class SponsorBanner(val sponsor: Sponsor) : LeagueUiItem(LeagueUiItemType.SPONSOR)

    data class Header(val title: String, val tooltip: String) : LeagueUiItem(LeagueUiItemType.HEADER)

    /** The prompt to start a private league, shown while the user is in none. */
    data class CompeteAgainstFriend(val store: Store) : LeagueUiItem(LeagueUiItemType.COMPETE)

    /** A private league of which the user is the only member yet. */
    data class LeagueNoMember(val league: PrivateLeagueItem) : LeagueUiItem(LeagueUiItemType.LEAGUE_NO_MEMBER)

    /** A private league with its first members. */
    data class PrivateLeague(
        val leagueItem: PrivateLeagueItem,
        val members: List<MemberUiItem>,
    ) : LeagueUiItem(LeagueUiItemType.PRIVATE)

    /** Three private leagues or more, as one list of cards. */
    data class MoreThan3Leagues(
        val description: String,
        val leagues: List<PrivateLeagueUiModel>,
        val store: Store,
    ) : LeagueUiItem(LeagueUiItemType.MORE_THAN_3_LEAGUE)

    /** A league of last season that can be reactivated, rejoined, deleted or ignored. */
    data class ReactivateOrRejoinLeague(
        val privateLeagueItem: PrivateLeagueItem,
        val leagueName: String,
        val leagueMessage: String?,
        val tooltip: String,
        val showDeleteButton: Boolean,
        val showReactivateButton: Boolean,
        val showRejoinButton: Boolean,
        val showIgnoreButton: Boolean,
    ) : LeagueUiItem(LeagueUiItemType.REACTIVATE_REJOIN_LEAGUE)

    data class CreateOrJoinPrivateLeague(val store: Store) : LeagueUiItem(LeagueUiItemType.CREATE_OR_JOIN_LEAGUE)

    data class AdBanner(val adUnitId: String) : LeagueUiItem(LeagueUiItemType.AD_BANNER)

    /** The public leagues (overall, country, club); null when the answer held no list. */
    data class PublicLeague(
        val leagues: List<PublicLeagueItemUiModel>?,
        val store: Store,
    ) : LeagueUiItem(LeagueUiItemType.PUBLIC)

    /** The clubs to pick a favourite from, for the club league. */
    data class ClubList(val teams: List<Team>) : LeagueUiItem(LeagueUiItemType.CLUB_LIST)
}
