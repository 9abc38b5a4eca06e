/*
 * Reports a successful league reactivation as a success message; the result must be a
 * Resource.Success or the cast throws, and a null message becomes empty text.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.league.home

import com.bradara.gaminghub.eurofantasy.business.utils.Resource
import com.bradara.gaminghub.eurofantasy.framework.ui.team.MessageData

internal class ReActivateLeagueSuccessMessage(
    private val resource: Resource<Any?>): () -> LeagueHomeUiEffect {
    override fun invoke(): LeagueHomeUiEffect = LeagueHomeUiEffect.ShowMessage(
        MessageData.success((resource as Resource.Success<*>).message.orEmpty()))
}
