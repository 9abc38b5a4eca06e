/*
 * Maps a successful delete-member-league result to a success message effect on the league home
 * screen.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.league.home

import com.bradara.gaminghub.eurofantasy.business.utils.Resource
import com.bradara.gaminghub.eurofantasy.framework.ui.team.MessageData

internal class DeletePrevMemberLeagueSuccessEffect(
    private val resource: Resource<Any?>
) : () -> LeagueHomeUiEffect {

    override fun invoke(): LeagueHomeUiEffect {
        // Requires a Resource.Success, since any other subtype fails the cast; a null message
        // becomes empty text.
        return LeagueHomeUiEffect.ShowMessage(
            message = MessageData.success(
                message = (resource as Resource.Success).message ?: ""
            )
        )
    }

}
