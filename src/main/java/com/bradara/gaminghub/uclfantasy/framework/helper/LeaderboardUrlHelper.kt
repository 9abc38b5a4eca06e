/*
 * Builds leaderboard request URLs from store config and request parameters, with one method for
 * private leagues and one for public boards. Both return an empty string when store config is not
 * loaded, and both append the caller's buster as the last query parameter.
 */
package com.bradara.gaminghub.uclfantasy.framework.helper

import com.bradara.gaminghub.uclfantasy.business.Store
import com.bradara.gaminghub.uclfantasy.business.domain.leagues.leaderboard.PrivateLeaderboardParam
import com.bradara.gaminghub.uclfantasy.business.domain.leagues.leaderboard.PublicLeaderBoardParams
import com.bradara.gaminghub.uclfantasy.business.domain.leagues.leaderboard.PublicLeaderboardType
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class LeaderboardUrlHelper @Inject constructor(private val store: Store) {

    /**
     * The path is leaguesBaseUrl plus the league id and /leagueleaderboard, followed by paging and
     * filter parameters; the same league id is sent both in the path and as leagueID.
     */
    fun getPrivateLeaderboardUrl(params: PrivateLeaderboardParam, buster: String): String {
        val config = store.config ?: return ""
        val leaguesBaseUrl = config.leaguesBaseUrl

        val leagueId = params.leagueId
        val optType = params.optType
        val phaseId = params.phaseId
        val matchdayId = params.matchDayId
        val vPageChunk = params.vPageChunk
        val vPageNo = params.pageNo
        val vPageOneChunk = params.vPageOneChunk
        val leagueID = params.leagueId

        // Example: leagueId 12 and buster "x" give leaguesBaseUrl +
        // "12/leagueleaderboard?optType=…&leagueID=12&buster=x".
        return "$leaguesBaseUrl$leagueId/leagueleaderboard" + "?optType=$optType" + "&phaseId=$phaseId" + "&matchdayId=$matchdayId" + "&vPageChunk=$vPageChunk" + "&vPageNo=$vPageNo" + "&vPageOneChunk=$vPageOneChunk" + "&leagueID=$leagueID" + "&buster=$buster"
    }

    /**
     * Chooses a path chunk by board type and joins it to leaderboardBaseUrl with the same paging
     * parameters as the private URL, minus leagueID.
     */
    fun getPublicLeaderboardUrl(
        publicLeaderBoardParams: PublicLeaderBoardParams, buster: String
    ): String {
        val publicLeaderboardUriChunk = store.config?.let { config ->
            val publicLeaderboardUriChunk = when (publicLeaderBoardParams.type) {
                PublicLeaderboardType.OVERALL -> {
                    config.publicOverallSelf
                }

                PublicLeaderboardType.CLUB -> {
                    // The {{teamId}} placeholder is filled with the team id, or with an empty
                    // string when teamId is null; country boards fill {{countryId}} the same way.
                    config.publicClubSelf?.replace("{{teamId}}", publicLeaderBoardParams.teamId ?: "")
                }

                PublicLeaderboardType.COUNTRY -> {
                    config.publicCountrySelf?.replace(
                        "{{countryId}}", publicLeaderBoardParams.countryId ?: ""
                    )
                }

                PublicLeaderboardType.KNOCKOUT -> {
                    config.publicKnockoutSelf
                }
            }
            val leaderboardBaseUrl  = config.leaderboardBaseUrl

            val optType = publicLeaderBoardParams.optType
            val phaseId = publicLeaderBoardParams.phaseId
            val matchdayId = publicLeaderBoardParams.matchDayId
            val vPageChunk = publicLeaderBoardParams.vPageChunk
            val vPageNo = publicLeaderBoardParams.pageNo
            val vPageOneChunk = publicLeaderBoardParams.vPageOneChunk

             // This concatenation is the last expression of let, so it becomes the result whenever
             // config exists.
             leaderboardBaseUrl + publicLeaderboardUriChunk + "?optType=$optType" + "&phaseId=$phaseId" + "&matchdayId=$matchdayId" + "&vPageChunk=$vPageChunk" + "&vPageNo=$vPageNo" + "&vPageOneChunk=$vPageOneChunk" + "&buster=$buster"

        } ?: ""

        return publicLeaderboardUriChunk

    }
}
