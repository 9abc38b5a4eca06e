/*
 * Fetches the public-league list through the league service, passing the given url, the user's
 * favourite team id and the app language code. Its BaseResponse<List<PublicLeagueE>> matches the
 * input type of PublicLeagueResourceLambda.invoke.
 */
package com.bradara.gaminghub.eurofantasy.framework.datasource

import com.bradara.gaminghub.eurofantasy.business.domain.User
import com.bradara.gaminghub.eurofantasy.business.ghcore.FantasyGamingHubConstant
import com.bradara.gaminghub.eurofantasy.framework.datasource.model.BaseResponse
import com.bradara.gaminghub.eurofantasy.framework.datasource.model.leagues.pub.PublicLeagueE

internal class PublicLeagueResultWrapper(
    private val impl: LeagueDataSourceImpl,
    private val url: String,
    private val user: User?
){

    /**
     * This is a suspend function, so it must be called from a coroutine.
     */
    suspend operator fun invoke(): BaseResponse<List<PublicLeagueE>> {
        return impl.leagueService.getPublicLeague(
            url,
            user?.favTeamId ?:"",
            FantasyGamingHubConstant.languageCode
        )
    }

}
