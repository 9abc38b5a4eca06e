/*
 * Refreshes by asking the my-team view model to reload the user team.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.home.myteam

class TeamNameUpdateRefresher(private val fragment: MyTeamFragment) {
    fun refresh() {
        fragment.myTeamViewModel.refreshUserTeam()
    }
}
