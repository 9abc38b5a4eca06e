/*
 * Returns a caption template whose {{match_day}} placeholder is left unfilled.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.league.dashboard

private object MatchDayStatsLabel : () -> String {
    override fun invoke() = "{{match_day}} stats"
}
