/*
 * Returns the fixed caption "Most popular team" each time it is invoked.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.league.dashboard

private object MostPopularTeamLabel : () -> String {
    override fun invoke() = "Most popular team"
}
