/*
 * Turns the resource's error message into a ShowMessage effect styled as success, with empty text
 * when the resource holds no error or message.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.league.home

import com.bradara.gaminghub.eurofantasy.business.domain.leagues.RejoinErrorState
import com.bradara.gaminghub.eurofantasy.business.utils.Resource
import com.bradara.gaminghub.eurofantasy.framework.ui.team.MessageData

internal class RejoinErrorEffect(private val resource: Resource<RejoinErrorState?>): () -> LeagueHomeUiEffect {
    override fun invoke(): LeagueHomeUiEffect {
       return LeagueHomeUiEffect.ShowMessage(MessageData.success(resource.error?.message ?: ""))
    }
}
