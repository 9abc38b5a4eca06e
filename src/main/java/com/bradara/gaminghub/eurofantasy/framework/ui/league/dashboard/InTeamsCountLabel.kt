/*
 * Returns a caption template whose {{count}} and {{total}} placeholders stay unfilled.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.league.dashboard

private object InTeamsCountLabel : () -> String {
    override fun invoke() = "In {{count}} of {{total}} teams"
}
