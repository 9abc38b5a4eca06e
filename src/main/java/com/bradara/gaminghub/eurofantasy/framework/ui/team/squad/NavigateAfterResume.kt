/*
 * Clears the team manager data, then calls fantasyPopup with "SplashFragment" and true when
 * isGHHost returns true, or with "OnBoardingFragment" and false otherwise.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.team.squad

import com.bradara.gaminghub.eurofantasy.business.ghcore.FantasyGamingHubConstant
import com.bradara.gaminghub.eurofantasy.framework.ui.fantasyPopup
import com.bradara.gaminghub.eurofantasy.framework.ui.team.CreateTeamEvent

internal fun SquadSelectionFragment.navigateAfterResume() {
    viewModel.setEvent(CreateTeamEvent.ClearTeamManagerData)
    val ghHost = FantasyGamingHubConstant.isGHHost()
    if (!ghHost) {
        this.fantasyPopup("OnBoardingFragment", false)
    } else {
        this.fantasyPopup("SplashFragment", true)
    }
}
