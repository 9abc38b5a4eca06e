/*
 * Returns the fixed text "Matchday -" each time it is invoked.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.league.dashboard

private object MatchdayLabel : () -> String {
    override fun invoke() = "Matchday -"
}
