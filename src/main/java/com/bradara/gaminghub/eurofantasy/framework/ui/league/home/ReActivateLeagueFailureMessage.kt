/*
 * Reports a failed league reactivation as a warning message, taking the text from the result's
 * error, or empty text when there is none.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.league.home

import com.bradara.gaminghub.eurofantasy.business.utils.Resource
import com.bradara.gaminghub.eurofantasy.framework.ui.team.MessageData

internal class ReActivateLeagueFailureMessage(
    private val resource: Resource<Any?>): () -> LeagueHomeUiEffect {
    override fun invoke(): LeagueHomeUiEffect = LeagueHomeUiEffect.ShowMessage(
        MessageData.warning(resource.error?.message.orEmpty()))
}
