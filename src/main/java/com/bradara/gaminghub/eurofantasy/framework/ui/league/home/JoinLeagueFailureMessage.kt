/*
 * Turns a failed join-league result into a warning-message effect, using the text of the result's
 * error as the message.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.league.home

import com.bradara.gaminghub.eurofantasy.business.domain.leagues.create.LeagueInfo
import com.bradara.gaminghub.eurofantasy.business.utils.Resource
import com.bradara.gaminghub.eurofantasy.framework.ui.team.MessageData

internal class JoinLeagueFailureMessage(private val resource: Resource<LeagueInfo?>): () -> LeagueHomeUiEffect {
    override fun invoke(): LeagueHomeUiEffect =
        LeagueHomeUiEffect.ShowMessage(MessageData.warning(resource.error?.message.orEmpty()))
}
