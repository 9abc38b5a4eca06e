package com.bradara.gaminghub.eurofantasy.business.domain.leagues.leaderboard

/**
 * The public leaderboards: everyone, one country, one club's fans, the knockout stage.
 */
enum class PublicLeaderboardType {
    OVERALL,
    COUNTRY,
    CLUB,
    KNOCKOUT
}
