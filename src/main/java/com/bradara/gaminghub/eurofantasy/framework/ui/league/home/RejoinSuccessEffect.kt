/*
 * Turns a success resource's message into a success ShowMessage effect, with empty text when the
 * message is null.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.league.home

import com.bradara.gaminghub.eurofantasy.business.domain.leagues.RejoinErrorState
import com.bradara.gaminghub.eurofantasy.business.utils.Resource
import com.bradara.gaminghub.eurofantasy.framework.ui.team.MessageData

internal class RejoinSuccessEffect(private val resource:Resource<RejoinErrorState?>): ()-> LeagueHomeUiEffect {
    override fun invoke(): LeagueHomeUiEffect {
       // Precondition: the resource must be Resource.Success, or this cast throws
       // ClassCastException.
       return LeagueHomeUiEffect.ShowMessage(MessageData.success((resource as Resource.Success).message ?: ""))

    }
}
