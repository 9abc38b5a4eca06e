/*
 * Returns the fixed caption "Overall stats" each time it is invoked.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.league.dashboard

private object OverallStatsLabel : () -> String {
    override fun invoke() = "Overall stats"
}
