package com.bradara.gaminghub.eurofantasy.business.domain.leagues.pri

/** A member of a private league as the league list shows him. */
data class Member(
    val avatarId: String?,
    val currentGdPoints: String?,
    val guid: String?,
    val isAdmin: Int?,
    val isLocked: Int?,
    val leagueId: Int?,
    val level: String?,
    val levelName: String?,
    val memberInfo: String?,
    val notation: String?,
    val overallPoint: String?,
    val rank: String?,
    val teamName: String?,
    val totalMembers: Int?,
    val trend: String?,
    val userId: String?,
    val userName: String?,
    val userTeamId: String?,
    val avatarUrl: String?,
)
