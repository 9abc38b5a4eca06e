/*
 * Returns the fixed caption "Most owned players" each time it is invoked.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.league.dashboard

private object MostOwnedPlayersLabel : () -> String {
    override fun invoke() = "Most owned players"
}
