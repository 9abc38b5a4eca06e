/*
 * Maps a failed delete-league result to a warning message effect on the league home screen.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.league.home

import com.bradara.gaminghub.eurofantasy.business.utils.Resource
import com.bradara.gaminghub.eurofantasy.framework.ui.team.MessageData

internal class DeletePrevLeagueFailureEffect(
    private val resource: Resource<Any?>
) : () -> LeagueHomeUiEffect {

    override fun invoke(): LeagueHomeUiEffect {
        // A missing error or message gives an empty warning text.
        return LeagueHomeUiEffect.ShowMessage(
            message = MessageData.warning(
                message = resource.error?.message ?: ""
            )
        )
    }

}
