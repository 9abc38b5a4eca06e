package com.bradara.gaminghub.eurofantasy.framework.ui.league

import android.os.Parcelable
import com.bradara.gaminghub.eurofantasy.business.domain.leagues.leaderboard.PublicLeaderboardType
import kotlinx.parcelize.Parcelize

/**
 * The league a league screen opens on (passed under "league_info"): a private league by its id and
 * code, or a public leaderboard by its type (and the club or country it is for).
 */
@Parcelize
data class LeagueInfoBundle(
    val leagueId: String = "",
    val leagueName: String = "",
    val totalMembers: Int = 0,
    val totalMembersNotation: String = "",
    val leagueCode: String? = null,
    val shareLoad: String? = null,
    val isNewJoinee: Boolean = false,
    val clubId: String? = null,
    val clubName: String? = null,
    val leagueType: PublicLeaderboardType? = null,
    val limit: String? = null,
    val isPublicLeague: Boolean = leagueType != null,
) : Parcelable
