/*
 * Declares the string endpoints and endpoint builders for login, team management, leagues,
 * leaderboards, live scoring and feature cards. Fixed endpoints are read-only properties, so an
 * implementation may compute them on each access. Anything that depends on a user, game day,
 * match, league or page is a function taking those values as strings or ints. Several members
 * share names with CardEndpointManager members (live player points, mixed API, players), so the
 * two contracts overlap.
 */
package com.bradara.gaminghub.eurofantasy.business

import com.bradara.gaminghub.eurofantasy.business.domain.leagues.leaderboard.PrivateLeaderboardParam
import com.bradara.gaminghub.eurofantasy.business.domain.leagues.leaderboard.PublicLeaderBoardParams

interface EndpointManager {
    val loginUrl: String
    val teamsUrl: String
    val fixturesUrl: String
    val configUrl: String
    val updateTeamNameUrl: String
    val updateLeagueNameUrl: String
    val updateFavTeamUrl: String
    val joinLeagueUrl: String
    val userGameDaysUrl: String
    val translationsUrl: String
    val featureCardConfigUrl: String
    val featureCardTranslationsUrl: String
    val everyTeamUrl: String
    val leagueCodeAchievementUrl: String
    val createLeagueUrl: String
    val constraintsUrl: String
    val allNewJoineeLeagueUrl: String
    val deletePrevSeasonLeagueUrl: String
    val deletePrevSeasonMemberDeleteUrl: String
    val deleteLeagueUrl: String
    val leaveLeagueUrl: String
    val reJoinLeagueUrl: String
    val reActivateLeagueUrl: String
    val validateTeamNameUrl: String
    val createTeamUrl: String
    val livePlayerPointUrl: String
    val featureCardLivePlayerPoints: String
    val seasonStatsUrl: String
    val compositionUrl: String
    val mixedApiUrl: String
    val featureCardMixedApiUrl: String
    val makeCaptainUrl: String
    val saveTransferUrl: String
    val saveSubstitutionUrl: String
    val saveBoosterUrl: String
    val suspendUserUrl: String
    val unSuspendUserUrl: String

    fun getDomesticFormDetailUrl(playerId: String): String
    /**
     * langCode is passed explicitly here, while CardEndpointManagerImpl reads the language from
     * FantasyGamingHubConstant instead.
     */
    fun getShareTeamUrl(
        socialId: String,
        gameDayId: String,
        teamId: String,
        langCode: String
    ): String

    /**
     * flag is an untyped string, and its accepted values are not constrained by this signature.
     */
    fun getOtherUserTeamUrl(socialId: String, gameDayId: String, flag: String): String
    fun getPlayersUrl(matchDayId: String): String
    fun getFeatureCardDetailsUrl(optType: String, socialId: String): String
    fun getUserTeamUrl(socialId: String, gameDayId: String, flag: String): String
    fun getPointSummaryUrl(socialId: String, gameDayId: String): String
    fun getTransferSummaryUrl(socialId: String, gameDayId: String): String
    fun getLiveScoringUrl(matchId: String): String
    fun getOtherUserGameDayUrl(socialId: String): String
    fun getPlayerPopupDetailUrl(playerId: String): String
    fun getNewJoineeUrl(leagueId: String, socialId: String): String
    /**
     * pageNo and pageSize are plain ints; this signature fixes neither the page base nor any size
     * limit.
     */
    fun getLeagueMembersUrl(
        leagueId: String,
        pageNo: Int,
        pageSize: Int
    ): String

    fun getPublicLeagueUrl(leagueId: String): String
    fun getPublicRankLeaderboardUrl(params: PublicLeaderBoardParams): String
    /**
     * Unlike getLeagueMembersUrl, this builder takes no page size, so any size must come from the
     * implementation.
     */
    fun getPrivateLeagueDetailsUrl(leagueId: String, pageNo: Int): String
    fun getPrivateLeagueUrl(leagueId: String, socialId: String): String
    fun getLeagueShareGraphicUrl(leagueId: String): String
    /**
     * Shares the PublicLeaderBoardParams type with getPublicRankLeaderboardUrl, so one params
     * object can feed either builder.
     */
    fun getPublicLeaderboardUrl(params: PublicLeaderBoardParams): String
    fun getPrivateLeaderboardUrl(params: PrivateLeaderboardParam): String
    fun getPlayerOfTheMatchListUrl(id: String): String
    /**
     * cardType is the only nullable parameter in this interface, so implementations must handle an
     * absent card type.
     */
    fun getGamerCardUrl(
        socialId: String,
        gameDayId: String,
        cardType: String?,
        optType: String
    ): String

    fun getMatchDetailsUrl(matchId: String): String
}
