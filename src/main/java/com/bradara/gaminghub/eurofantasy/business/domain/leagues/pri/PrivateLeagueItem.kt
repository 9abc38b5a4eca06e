package com.bradara.gaminghub.eurofantasy.business.domain.leagues.pri

/** One private league of the user, with its first members. */
data class PrivateLeagueItem(
    val isAdmin: Int?,
    val isDefaultLeague: Int?,
    val isRequested: Int?,
    val leagueCode: String?,
    val leagueName: String?,
    val lpTourGamedayId: Int?,
    val memberRequest: Int,
    val members: List<Member>?,
    val shareLoad: String?,
    val totalLeagues: Int?,
    val totalMembers: Int?,
    val totalMembersNotation: String?,
    val userLeagueId: Int?,
)
