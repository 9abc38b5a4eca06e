/*
 * Returns the fixed caption "Total number of players by team" on each call.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.league.dashboard

private object TotalPlayersByTeamLabel : () -> String {
    override fun invoke() = "Total number of players by team"
}
