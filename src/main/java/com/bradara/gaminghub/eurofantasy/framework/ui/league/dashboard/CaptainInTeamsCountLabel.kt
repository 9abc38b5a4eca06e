/*
 * Returns a caption template whose {{count}} and {{total}} placeholders stay unfilled.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.league.dashboard

private object CaptainInTeamsCountLabel : () -> String {
    override fun invoke() = "Captain in {{count}} of {{total}} teams"
}
