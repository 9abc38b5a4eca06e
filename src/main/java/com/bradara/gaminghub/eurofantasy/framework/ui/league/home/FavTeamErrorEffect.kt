/*
 * Wraps a resource's error message in a warning ShowMessage effect for the league home screen;
 * with no error or message, the warning text is empty.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.league.home

import com.bradara.gaminghub.eurofantasy.business.utils.Resource
import com.bradara.gaminghub.eurofantasy.framework.ui.team.MessageData

internal class FavTeamErrorEffect(private val resource:Resource<Any?>): ()-> LeagueHomeUiEffect {
    override fun invoke(): LeagueHomeUiEffect {
        return LeagueHomeUiEffect.ShowMessage(MessageData.warning(resource.error?.message ?: ""))
    }
}
