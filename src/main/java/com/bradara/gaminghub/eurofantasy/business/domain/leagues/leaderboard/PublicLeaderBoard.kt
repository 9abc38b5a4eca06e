/*
 * Pairs leaderboard entries with a user total, kept both as text and as an Int.
 */
package com.bradara.gaminghub.eurofantasy.business.domain.leagues.leaderboard

data class PublicLeaderBoard (
    val userInfo: List<LeaderboardItem>,
    val totUser: String,
    val totUserNew: Int

        )
