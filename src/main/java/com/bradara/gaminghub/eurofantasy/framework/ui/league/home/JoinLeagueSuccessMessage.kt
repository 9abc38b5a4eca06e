/*
 * Turns a successful join-league result into a SuccessJoinLeague effect carrying a success message
 * and whether the join came from a deeplink.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.league.home

import com.bradara.gaminghub.eurofantasy.business.domain.leagues.create.LeagueInfo
import com.bradara.gaminghub.eurofantasy.business.utils.Resource
import com.bradara.gaminghub.eurofantasy.framework.ui.team.MessageData

internal class JoinLeagueSuccessMessage(
    private val resource: Resource<LeagueInfo?>,
    private val throughDeeplink: Boolean): () -> LeagueHomeUiEffect {
    override fun invoke(): LeagueHomeUiEffect = LeagueHomeUiEffect.SuccessJoinLeague(
        MessageData.success((resource as Resource.Success<*>).message.orEmpty()), throughDeeplink)
}
