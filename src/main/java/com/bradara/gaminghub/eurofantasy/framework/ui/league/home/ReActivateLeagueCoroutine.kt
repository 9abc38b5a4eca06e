/*
 * Asks the view model to reactivate a private league. On success it refreshes the private league
 * and shows a success message; any other result shows a warning.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.league.home

import com.bradara.gaminghub.eurofantasy.business.domain.leagues.pri.PrivateLeagueItem
import com.bradara.gaminghub.eurofantasy.business.utils.Resource
import com.bradara.gaminghub.eurofantasy.framework.ui.team.MessageData

internal suspend fun reActivateLeagueCoroutine(
    leagueItem: PrivateLeagueItem,
    model: LeagueHomeViewModel
) {
    // Without an id or a league code, nothing is sent and no message is shown.
    val userLeagueId = leagueItem.userLeagueId ?:return
    val leagueCode = leagueItem.leagueCode ?:return

    val reActivateResponse = model.reActivateLeague.invoke(userLeagueId.toInt().toString(), leagueCode)

    if(reActivateResponse is Resource.Success) {
        model.refreshPrivateLeague()
        model.setEffect {
            LeagueHomeUiEffect.ShowMessage(
                MessageData.success(reActivateResponse.message ?: "")
            )
        }
    }else {
        // Every result that is not Success lands here, with empty warning text when there is no
        // error message.
        model.setEffect {
            LeagueHomeUiEffect.ShowMessage(
                MessageData.warning(reActivateResponse.error?.message ?: "")
            )
        }
    }
}
