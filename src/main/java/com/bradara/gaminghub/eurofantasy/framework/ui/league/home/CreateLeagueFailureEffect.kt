/*
 * Maps a failed league-creation result to a warning message effect for the league home screen.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.league.home

import com.bradara.gaminghub.eurofantasy.business.domain.leagues.create.LeagueInfo
import com.bradara.gaminghub.eurofantasy.business.utils.Resource
import com.bradara.gaminghub.eurofantasy.framework.ui.team.MessageData

internal class CreateLeagueFailureEffect(
    private val resource: Resource<LeagueInfo?>
) : () -> LeagueHomeUiEffect {

    override fun invoke(): LeagueHomeUiEffect {
        // With no error, or an error without a message, the warning text is empty.
        return LeagueHomeUiEffect.ShowMessage(
            message = MessageData.warning(
                message = resource.error?.message ?: ""
            )
        )
    }

}
