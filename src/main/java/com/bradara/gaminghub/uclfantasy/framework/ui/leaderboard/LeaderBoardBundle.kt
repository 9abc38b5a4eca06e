package com.bradara.gaminghub.uclfantasy.framework.ui.leaderboard

import com.bradara.gaminghub.eurofantasy.business.domain.leagues.leaderboard.PublicLeaderboardType
import java.io.Serializable

/**
 * LeaderBoardBundle is a data class that represents the bundle of data required for the leaderboard.
 * It includes the league ID, league name, number of members, member notation, league code, team ID, team name, and public league type.
 */
data class LeaderBoardBundle(
    val leagueId: String,
    val leagueName: String,
    val members: Int,
    val memberNotation: String,
    val leagueCode: String? = null,
    val teamId: String? = null,
    val teamName: String? = null,
    val publicLeagueType: PublicLeaderboardType? = null
) : Serializable
