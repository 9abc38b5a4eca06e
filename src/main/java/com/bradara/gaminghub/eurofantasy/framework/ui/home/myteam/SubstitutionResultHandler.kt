/*
 * After a substitution, refetches the game days and the user's team, then shows the result's
 * message as a success.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.home.myteam

import com.bradara.gaminghub.eurofantasy.framework.ui.FantasyViewModel
import com.bradara.gaminghub.eurofantasy.framework.ui.team.MessageData
import com.bradara.gaminghub.eurofantasy.framework.ui.team.showMessage

internal class SubstitutionResultHandler(
    private val fragment: MyTeamFragment,
    private val result: FantasyViewModel.SubstitutionResult
) {

    fun handle() {
        fragment.myTeamViewModel.run {
            fetchGameDays(true)
            refreshUserTeam()
        }
        // The message is taken from the Success variant of the result, so handle expects only that
        // variant.
        fragment.showMessage(
            MessageData.success((result as FantasyViewModel.SubstitutionResult.Success).message),
            null
        )
    }
}
